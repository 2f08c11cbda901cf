// Stand-in for Universal Image Loader's DisplayImageOptions.Builder (obfuscated name com.d.a.b.e_2): extends the real builder.
package com.d.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public final class e_2 extends DisplayImageOptions.Builder {
    public e_2 b(ImageScaleType scaleType) {
        imageScaleType(scaleType);
        return this;
    }

    public e_2 a(BitmapDisplayer displayer) {
        displayer(displayer);
        return this;
    }

    public e_2 b(boolean inMemory) {
        cacheInMemory(inMemory);
        return this;
    }

    public e_2 a(boolean onDisk) {
        cacheOnDisk(onDisk);
        return this;
    }

    public e_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(build());
    }
}
