// Stand-in for Universal Image Loader's SimpleImageLoadingListener (obfuscated name com.d.a.b.f.a_2): extends the real listener and reports a loaded image to a(Bitmap).
package com.d.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class a_2 extends SimpleImageLoadingListener {
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(loadedImage);
    }

    public void a(Bitmap loadedImage) {
    }
}
