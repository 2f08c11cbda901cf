/*
 * Receives native ad units for a NativeAdsManager and, for each unit, prefetches its icon and
 * image URLs as the media cache flags select, handing completion to an x callback. All callbacks
 * share one result array and a one-element counter, so the last one to finish can publish the
 * whole batch.
 */
package com.facebook.ads;

import com.facebook.ads.NativeAd.MediaCacheFlag;
import com.facebook.ads.internal.b.u;
import com.facebook.ads.internal.b_2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

final class w implements com.facebook.ads.internal.j {
	private EnumSet<MediaCacheFlag> b;

	w(NativeAdsManager manager, EnumSet<MediaCacheFlag> mediaTypes) {
		this.a = manager;
		this.b = mediaTypes;
	}

	final NativeAdsManager a;

	@Override
	public final void a(b_2 errorInfo) {
		if (this.a.g != null) {
			NativeAdsManager.Listener listener = this.a.g;
			AdError adError = errorInfo.a();
		}
	}

	@Override
	public final void a(List list) {
		// With an empty list no prefetch starts, so no x runs and the manager's listener is never
		// told.
		final NativeAd[] adArr = new NativeAd[list.size()];
		// The count is kept in an array so that every x callback increments the same value.
		final int[] iArr = {0};
		for (int index = 0; index < list.size(); index++) {
			u adUnit = (u) list.get(index);
			ArrayList arrayList = new ArrayList(2);
			if (this.b.contains(MediaCacheFlag.ICON) && adUnit.g() != null) {
				arrayList.add(adUnit.g().getUrl());
			}
			if (this.b.contains(MediaCacheFlag.IMAGE) && adUnit.h() != null) {
				arrayList.add(adUnit.h().getUrl());
			}
			// Each x gets the unit's index, so results keep list order even if prefetches finish
			// out of order.
			com.facebook.ads.internal.f.i.a(this.a.b, arrayList, new x(this, adArr, index, list, iArr));
		}
	}
}
