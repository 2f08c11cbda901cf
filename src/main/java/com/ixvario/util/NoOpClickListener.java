/*
 * Button handler that does nothing; an AlertDialog button still closes its dialog after the
 * handler runs.
 */
package com.ixvario.util;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
	// EVENT
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) { }
}
