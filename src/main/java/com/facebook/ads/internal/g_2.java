/*
 * Requests native ads for one placement and passes the built ad units, or an error, to the
 * listener set with a(j). The constructor registers this object with its b instance, so a() sends
 * the request through it and the result comes back through a(l) on success or a(b_2) on failure.
 * While h is true, each callback schedules the runnable j_2 on the handler. b() cancels that
 * runnable and calls a() on the b instance.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.internal.b.u;
import com.facebook.ads.internal.c.d;
import com.facebook.ads.internal.c.f;
import com.facebook.ads.internal.e.b;
import com.facebook.ads.internal.e.l;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g_2 implements com.facebook.ads.internal.e.h {
	final Context a;
	final Handler i_2;
	private final int g;
	private final c_2 e;
	private j k;
	private final String b;
	private d l;
	private boolean h;
	final Runnable j_2;
	private final e_2 d;
	private final com.facebook.ads.j f;
	private final b c;

	public g_2(Context context, String placementId, e_2 nativeType, com.facebook.ads.j config, c_2 placementType, int adCount, EnumSet mediaTypes) {
		this.a = context;
		this.b = placementId;
		this.d = nativeType;
		this.f = null;
		this.e = placementType;
		this.g = adCount;
		this.c = new b();
		this.c.a(this);
		this.h = true;
		this.i_2 = new Handler();
		this.j_2 = new h(this);
	}

	/**
	 * Calls l.c() until it returns null, turning each entry's a into an ad unit with b.j.a. Only
	 * NATIVE units are loaded, with the entry's b as data and the placement's a() as definition.
	 * The list is sized from l.b() and handed to every i callback; c() itself never adds to it.
	 */
	private List c() {
		com.facebook.ads.internal.c.a_2 nextEntry = this.l.c();
		ArrayList arrayList = new ArrayList(this.l.b());
		while (nextEntry != null) {
			com.facebook.ads.internal.b.a_2 create = com.facebook.ads.internal.b.j.a(nextEntry.a, com.facebook.ads.internal.e.a_2.NATIVE);
			if (create != null && create.a() == com.facebook.ads.internal.e.a_2.NATIVE) {
				HashMap hashMap = new HashMap();
				hashMap.put("data", nextEntry.b);
				hashMap.put("definition", this.l.a());
				((u) create).a(this.a, new i(this, arrayList), hashMap);
			}
			nextEntry = this.l.c();
		}
		return arrayList;
	}

	public final void a() {
		this.c.a(this.a, new f(this.a, this.b, this.f, this.d, this.e, this.g, com.facebook.ads.i.a(this.a)));
	}

	@Override
	public final void a(b_2 errorInfo) {
		if (this.h) {
			// After a failure, j_2 runs 1,800,000 ms (30 minutes) later.
			this.i_2.postDelayed(this.j_2, 1800000L);
		}
		if (this.k != null) {
			this.k.a(errorInfo);
		}
	}

	@Override
	public final void a(l response) {
		long delay;
		d placement = response.a;
		if (placement == null) {
			// This throws before any runnable is scheduled and before l is replaced.
			throw new IllegalStateException("no placement in response");
		}
		if (this.h) {
			long cacheTime = placement.a().b();
			// A cache time of 0 falls back to 30 minutes; any other value, such as 60000, is used
			// as the delay in milliseconds.
			if (cacheTime == 0) {
				delay = 1800000L;
			} else {
				delay = cacheTime;
			}
			this.i_2.postDelayed(this.j_2, delay);
		}
		this.l = placement;
		List buildAds = c();
		if (this.k != null) {
			// An empty list is reported as a NO_FILL error built with an empty message.
			if (buildAds.isEmpty()) {
				this.k.a(a_2.NO_FILL.a(""));
			} else {
				this.k.a(buildAds);
			}
		}
	}

	public final void a(j listener) {
		this.k = listener;
	}

	public final void b() {
		this.i_2.removeCallbacks(this.j_2);
		this.c.a();
	}
}
