// Stand-in for a support-library helper class (obfuscated name android.support.v4.app.q): the app's static helpers for
// the request queue (com.android.volley.toolbox.Volley), analytics events, empty-string and argument checks, and the shared image loader.
package android.support.v4.app;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.android.volley.toolbox.Volley;
import com.d.a.b.f_2;
import com.d.a.b.j;

public final class q {
    public static com.a.a.n a(Context context, com.a.a.a.i stack) {
        return new com.a.a.n(Volley.newRequestQueue(context, stack));
    }

    public static void a(com.google.android.gms.b.m tracker, Resources resources, int categoryRes, String action, String label) {
        tracker.a(resources.getString(categoryRes), action, label);
    }

    public static boolean b(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static f_2 b(Context context) {
        f_2 imageLoader = f_2.a();
        if (!imageLoader.isInited()) {
            imageLoader.a(new j(context.getApplicationContext()).b());
        }
        return imageLoader;
    }
}
