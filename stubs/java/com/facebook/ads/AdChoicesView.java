// Stand-in for the Audience Network AdChoicesView: a small label shown in a native ad's row.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public final class AdChoicesView extends TextView {
	public AdChoicesView(Context context, NativeAd ad) {
		super(context);
		setText("AdChoices");
		setTextSize(10);
	}
}
