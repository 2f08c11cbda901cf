// Stand-in for the Audience Network AdListener: told when an ad is clicked.
package com.facebook.ads;

public interface AdListener {
	public void onAdClicked();
}
