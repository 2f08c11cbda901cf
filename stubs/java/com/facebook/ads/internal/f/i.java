// Stand-in for the Audience Network image prefetcher (obfuscated name com.facebook.ads.internal.f.i): fetches the given
// image URLs on a background thread, then calls back on the main looper; with no URLs it calls back at once.
package com.facebook.ads.internal.f;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class i {
	public static void a(Context context, final List urls, final m callback) {
		if (urls.isEmpty()) {
			callback.a();
			return;
		}
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (Object url : urls) {
					fetch((String) url);
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.a();
					}
				});
			}
		}).start();
	}

	private static void fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			byte[] buffer = new byte[4096];
			while (in.read(buffer) != -1) {
			}
			in.close();
			connection.disconnect();
		} catch (IOException ex) {
			Log.w("AdPrefetch", "could not fetch " + url + ": " + ex);
		}
	}
}
