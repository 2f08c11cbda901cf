// Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder (obfuscated name com.d.a.b.j): extends the real builder.
package com.d.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class j extends ImageLoaderConfiguration.Builder {
    public j(Context context) {
        super(context);
    }

    public ImageLoaderConfiguration b() {
        return build();
    }
}
