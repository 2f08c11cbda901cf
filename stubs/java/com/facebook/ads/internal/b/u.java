// Stand-in for the Audience Network native ad unit (obfuscated name com.facebook.ads.internal.b.u): loads title, body,
// call to action, icon and image from the server entry's data.
package com.facebook.ads.internal.b;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.NativeAd;

import org.json.JSONObject;

import java.util.Map;

public final class u extends a_2 {
	private String a;
	private String b;
	private String c;
	private NativeAd.Image d;
	private NativeAd.Image e;

	u() {
	}

	@Override
	public final com.facebook.ads.internal.e.a_2 a() {
		return com.facebook.ads.internal.e.a_2.NATIVE;
	}

	/**
	 * Reads the entry's JSON under "data"; reports a(this) when it holds an ad, b(this) otherwise.
	 */
	public final void a(Context context, v listener, Map extras) {
		JSONObject data = (JSONObject) extras.get("data");
		if (data == null || !data.has("title")) {
			Log.w("NativeAd", "ad entry without data");
			listener.b(this);
			return;
		}
		this.a = data.optString("title");
		this.b = data.optString("body");
		this.c = data.optString("call_to_action");
		this.d = new NativeAd.Image(data.optString("icon"));
		this.e = new NativeAd.Image(data.optString("image"));
		listener.a(this);
	}

	public final String c() {
		return this.a;
	}

	public final String d() {
		return this.b;
	}

	public final String e() {
		return this.c;
	}

	public final NativeAd.Image g() {
		return this.d;
	}

	public final NativeAd.Image h() {
		return this.e;
	}
}
