/*
 * Receives the result of an asynchronous image load started by FeedAdapter and shows the bitmap in
 * the source logo ImageView captured at construction. Only completion is handled; other load
 * events use the base class's handlers, and the view the loader passes is ignored.
 */
package com.ixvario.gui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class FeedImageLoadCallback extends SimpleImageLoadingListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ImageView imageView;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    FeedImageLoadCallback(FeedAdapter feedAdapter, ImageView imageView) {
        this.imageView = imageView;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        imageView.setImageBitmap(loadedImage);
    }

}
