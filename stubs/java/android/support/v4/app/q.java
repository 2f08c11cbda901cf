// Stand-in for a support-library helper class (obfuscated name android.support.v4.app.q): the app's static helpers for
// empty-string and argument checks, and the shared image loader.
package android.support.v4.app;

import android.content.Context;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class q {
    public static boolean b(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static ImageLoader b(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext()).build());
        }
        return imageLoader;
    }
}
