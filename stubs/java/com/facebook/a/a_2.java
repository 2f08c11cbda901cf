// Stand-in for the Audience Network "AdChoices" view (obfuscated name com.facebook.a.a_2): a small label shown
// in a native ad's row.
package com.facebook.a;

import android.content.Context;
import android.widget.TextView;

public final class a_2 extends TextView {
	public a_2(Context context, m ad) {
		super(context);
		setText("AdChoices");
		setTextSize(10);
	}
}
