// Stand-in for Universal Image Loader's ImageLoader (obfuscated name com.d.a.b.f_2): extends com.nostra13.universalimageloader.core.ImageLoader.
package com.d.a.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class f_2 extends ImageLoader {
    private static f_2 instance;

    private f_2() {
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    public void a(ImageLoaderConfiguration configuration) {
        init(configuration);
    }

    public void a(String url, ImageView view, d_2 options, com.d.a.b.f.a_2 listener) {
        displayImage(url, view, options.options, listener);
    }

    public void a(String url, com.d.a.b.f.a_2 listener) {
        loadImage(url, listener);
    }

    public Bitmap a(String url) {
        return loadImageSync(url);
    }

    public void b() {
        clearMemoryCache();
    }
}
