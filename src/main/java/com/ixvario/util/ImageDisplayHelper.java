/*
 * Loads a URL into an ImageView through Universal Image Loader's shared singleton, using one
 * static set of options: power-of-two downsampling, a 300 ms fade-in, memory and disk caching, and
 * ARGB_8888 bitmaps. The static fields are initialized when the class is first used, so
 * displayOptions exists before display can run.
 */
package com.ixvario.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class ImageDisplayHelper {
	
	private static final DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
													.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
													.displayer(new FadeInBitmapDisplayer(300, true, false, false))
													.cacheInMemory(true)
													.cacheOnDisk(true)
													.bitmapConfig(Bitmap.Config.ARGB_8888);
	
	public static void display(final ImageView view, final String url, final SimpleImageLoadingListener listener) {
		
		ImageLoader imageLoader = ImageLoader.getInstance();
		
		try {
			// This call only starts the load. On an out-of-memory error, the memory cache is
			// emptied and the image is not retried.
			imageLoader.displayImage(url, view, displayOptions, null);
		} catch (OutOfMemoryError error) {
		    error.printStackTrace();
		    imageLoader.clearMemoryCache();
		}
	}
	
	// PROPERTIES

	private static final DisplayImageOptions displayOptions = options.build();
	
	static {
		// Static initializers run in textual order, so this runs after displayOptions has already
		// been built from options.
		options.displayer(new RoundedBitmapDisplayer(500)).build();
	}
}
