// Stand-in for the Audience Network native ad (obfuscated name com.facebook.a.m): carries one ad unit's
// title, body, call to action and images, and reports clicks on its registered view to its listener.
package com.facebook.a;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.facebook.a.a.b.u;

public final class m {
	private final u a;
	private View c;
	h d;

	/**
	 * The listener may be given here (x passes null) or later through a(h).
	 */
	public m(Context context, u adUnit, h listener) {
		this.a = adUnit;
		this.d = listener;
	}

	/**
	 * A fresh copy of the same ad: no listener, no registered view.
	 */
	public m(m ad) {
		this.a = ad.a;
	}

	static h access$800(m ad) {
		return ad.d;
	}

	public final p a() {
		return this.a.g();
	}

	public final p b() {
		return this.a.h();
	}

	public final String c() {
		return this.a.c();
	}

	public final String d() {
		return this.a.d();
	}

	public final String e() {
		return this.a.e();
	}

	/**
	 * Unregisters the previously registered view, if any.
	 */
	public final void h() {
		if (this.c != null) {
			this.c.setOnClickListener(null);
			this.c = null;
		}
	}

	/**
	 * Registers the view showing this ad: a click on it is reported to the listener's a_().
	 */
	public final void a(View view) {
		h();
		this.c = view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clicked) {
				Log.d("NativeAd", "ad clicked: " + c());
				if (d != null) {
					d.a_();
				}
			}
		});
	}

	public final void a(h listener) {
		this.d = listener;
	}
}
