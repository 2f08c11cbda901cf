// Stand-in for the Audience Network NativeAd: carries one ad unit's title, body, call to action and images, and
// reports clicks on its registered view to its listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.facebook.ads.internal.b.u;

public final class NativeAd {
	private final u a;
	private View c;
	AdListener d;

	/**
	 * The listener may be given here (x passes null) or later through setAdListener.
	 */
	public NativeAd(Context context, u adUnit, AdListener listener) {
		this.a = adUnit;
		this.d = listener;
	}

	/**
	 * A fresh copy of the same ad: no listener, no registered view.
	 */
	public NativeAd(NativeAd ad) {
		this.a = ad.a;
	}

	static AdListener access$800(NativeAd ad) {
		return ad.d;
	}

	public final Image getAdIcon() {
		return this.a.g();
	}

	public final Image getAdCoverImage() {
		return this.a.h();
	}

	public final String getAdTitle() {
		return this.a.c();
	}

	public final String getAdBody() {
		return this.a.d();
	}

	public final String getAdCallToAction() {
		return this.a.e();
	}

	/**
	 * Unregisters the previously registered view, if any.
	 */
	public final void unregisterView() {
		if (this.c != null) {
			this.c.setOnClickListener(null);
			this.c = null;
		}
	}

	/**
	 * Registers the view showing this ad: a click on it is reported to the listener's onAdClicked().
	 */
	public final void registerViewForInteraction(View view) {
		unregisterView();
		this.c = view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clicked) {
				Log.d("NativeAd", "ad clicked: " + getAdTitle());
				if (d != null) {
					d.onAdClicked();
				}
			}
		});
	}

	public final void setAdListener(AdListener listener) {
		this.d = listener;
	}

	/** An ad image: its URL. */
	public static final class Image {
		private final String url;

		public Image(String url) {
			this.url = url;
		}

		public final String getUrl() {
			return this.url;
		}
	}

	/** Which ad images to prefetch before ads are handed out. */
	public enum MediaCacheFlag {
		NONE,
		ICON,
		IMAGE
	}
}
