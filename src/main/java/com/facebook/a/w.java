package com.facebook.a;

import com.facebook.a.a.b_2;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

final class w implements com.facebook.a.a.j {
	private EnumSet<q> b;

	w(v manager, EnumSet<q> mediaTypes) {
		this.a = manager;
		this.b = mediaTypes;
	}

	final v a;

	@Override
	public final void a(b_2 errorInfo) {
		if (this.a.g != null) {
			y listener = this.a.g;
			g adError = errorInfo.a();
		}
	}

	@Override
	public final void a(List list) {
		// Slots are indexed by response position, so order holds even if image callbacks finish
		// out of order.
		final m[] adArr = new m[list.size()];
		// One shared counter, so every x increments the same count.
		final int[] iArr = {0};
		for (int index = 0; index < list.size(); index++) {
			com.facebook.a.a.b.u adUnit = (com.facebook.a.a.b.u) list.get(index);
			// Room for at most the icon and the image URL.
			ArrayList arrayList = new ArrayList(2);
			if (this.b.contains(q.ICON) && adUnit.g() != null) {
				arrayList.add(adUnit.g().a());
			}
			if (this.b.contains(q.IMAGE) && adUnit.h() != null) {
				arrayList.add(adUnit.h().a());
			}
			// One callback per ad; the last one to finish publishes the batch.
			com.facebook.a.a.f.i.a(this.a.b, arrayList, new x(this, adArr, index, list, iArr));
		}
	}
}
