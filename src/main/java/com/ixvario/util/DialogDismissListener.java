/*
 * Keeps the builder of the alert shown by ResponseHelper.showAlert and, on a click of its OK
 * button, calls create() on it and dismisses the dialog that returns.
 */
package com.ixvario.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
	private AlertDialog.Builder builder;
	
	// INITIALIZE
	
	DialogDismissListener(final AlertDialog.Builder builder) {
		this.builder = builder;
	}
	
	// EVENT
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		this.builder.create().dismiss();
	}
}
