package com.ixvario.gui;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts a loaded logo bitmap into the row's ImageView; the adapter argument is not kept.
 */
final class FeedImageLoadCallback extends com.d.a.b.f.a_2 {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ImageView imageView;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    FeedImageLoadCallback(FeedAdapter feedAdapter, ImageView imageView) {
        this.imageView = imageView;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void a(Bitmap loadedImage) {
        // Called with the loaded image; replaces whatever the view showed.
        imageView.setImageBitmap(loadedImage);
    }

}
