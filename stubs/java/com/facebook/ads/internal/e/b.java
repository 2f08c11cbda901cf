// Stand-in for the Audience Network ad server (obfuscated name com.facebook.ads.internal.e.b): answers each request,
// posted on the main looper, with as many native ads as it asks for, made up and numbered 1..N; their images
// are on the content stand-in host, which serves a blank PNG for any /images/*.png.
package com.facebook.ads.internal.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.ads.internal.c.a_2;
import com.facebook.ads.internal.c.d;
import com.facebook.ads.internal.c.e;
import com.facebook.ads.internal.c.f;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class b {
	private static final String TAG = "AdServer";
	private static final String IMAGES = "http://www.news-proxy.example/images/";
	// Replies stay good for an hour before the loader asks again.
	private static final long CACHE_TIME = 3600000L;

	private final Handler a = new Handler(Looper.getMainLooper());
	private h b;

	public final void a(h listener) {
		this.b = listener;
	}

	public final void a(Context context, f request) {
		Log.d(TAG, "request placement=" + request.a() + " count=" + request.b() + " device=" + request.c());
		List<a_2> entries = new ArrayList<a_2>();
		try {
			for (int n = 1; n <= request.b(); n++) {
				boolean app = n % 2 == 1;
				JSONObject data = new JSONObject();
				data.put("title", (app ? "Sample App " : "Sample Offer ") + n);
				data.put("body", "Sponsored message " + n + " of " + request.b() + ".");
				data.put("call_to_action", app ? "Install Now" : "Learn More");
				data.put("icon", IMAGES + "ad-icon-" + n + ".png");
				data.put("image", IMAGES + "ad-image-" + n + ".png");
				entries.add(new a_2("native", data));
			}
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		final l response = new l(new d(new e(CACHE_TIME), entries));
		this.a.post(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "reply with " + response.a.b() + " ads");
				if (b != null) {
					b.a(response);
				}
			}
		});
	}

	/**
	 * Stops: a reply not yet delivered is dropped.
	 */
	public final void a() {
		this.a.removeCallbacksAndMessages(null);
	}
}
