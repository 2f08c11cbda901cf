/*
 * Click handler that dismisses the dialog it was built with; showImageDialog puts it on the close
 * button.
 */
package com.ixvario.util;

import android.app.Dialog;
import android.view.View;

final class CloseDialogListener implements View.OnClickListener {
	private Dialog dialog;

	// INITIALIZE
	
	CloseDialogListener(final Dialog dialog) {
		this.dialog = dialog;
	}
	
	// EVENT
	
	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
	}
}
