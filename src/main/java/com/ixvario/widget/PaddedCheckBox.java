/*
 * A CheckBox whose text sits further from its edges: 5 pixels more at top and bottom, and 10 more
 * on the left, between box and text.
 */
package com.ixvario.widget;

import android.content.Context;
import android.widget.CheckBox;

public final class PaddedCheckBox extends CheckBox {

	// CONSTRUCTOR
	
	public PaddedCheckBox(final Context context) {
		super(context);
	}

	// GET
	
	@Override
	public final int getCompoundPaddingBottom() {
		return super.getCompoundPaddingBottom() + 5;
	}

	@Override
	public final int getCompoundPaddingLeft() {
		return super.getCompoundPaddingLeft() + 10;
	}

	@Override
	public final int getCompoundPaddingTop() {
		return super.getCompoundPaddingTop() + 5;
	}
}
