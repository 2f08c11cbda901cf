package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.c_2;
import com.facebook.ads.internal.e_2;
import com.facebook.ads.internal.g_2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Requests a batch of native ads and hands them out one after another.
 */
public final class NativeAdsManager {
	private static final c_2 a = c_2.ADS;
	private final int d;
	final List e;
	final Context b;
	private boolean i;
	Listener g;
	int f;
	private final String c;
	private g_2 h;

	public NativeAdsManager(Context context, String placementId, int adCount) {
		this.b = context;
		this.c = placementId;
		// Negative counts are clamped to zero for the request size.
		this.d = Math.max(adCount, 0);
		this.e = new ArrayList(adCount);
		// Stays -1 until a load publishes ads; publishing resets it to 0.
		this.f = -1;
		this.i = false;
	}

	static int access$000(NativeAdsManager manager, int index) {
		manager.f = 0;
		return 0;
	}

	static boolean access$200(NativeAdsManager manager, boolean loaded) {
		return true;
	}

	public final void loadAds() {
		// With only NONE, w prefetches neither icon nor image URLs.
		EnumSet<NativeAd.MediaCacheFlag> mediaTypes = EnumSet.of(NativeAd.MediaCacheFlag.NONE);
		e_2 nativeType = e_2.NATIVE_UNKNOWN;
		int count = this.d;
		// The previous loader is stopped so its pending refresh does not keep firing.
		if (this.h != null) {
			this.h.b();
		}
		this.h = new g_2(this.b, this.c, nativeType, null, a, count, mediaTypes);
		this.h.a(new w(this, mediaTypes));
		this.h.a();
	}

	public final void setListener(Listener listener) {
		this.g = listener;
	}

	/**
	 * Call only after a load has published at least one ad, or the modulo and get fail. With three
	 * ads, calls return ads 0, 1, 2, then copies of 0, 1, 2.
	 */
	public final NativeAd nextNativeAd() {
		int index = this.f;
		this.f = index + 1;
		int size = index % e.size();
		NativeAd nativeAd = (NativeAd) this.e.get(size);
		// after the first pass, hand out copies of the loaded ads
		if (index >= this.e.size()) {
			nativeAd = new NativeAd(nativeAd);
		}
		return nativeAd;
	}

	public interface Listener {
		/**
		 * Called after x has published a full batch of ads to NativeAdsManager.
		 */
		public void onAdsLoaded();
	}
}
