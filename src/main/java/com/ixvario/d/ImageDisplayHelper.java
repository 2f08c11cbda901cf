package com.ixvario.d;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.d.a.b.d_2;
import com.d.a.b.e_2;
import com.d.a.b.f_2;

public final class ImageDisplayHelper {
	
	private static final e_2 options = new e_2()
													.b(com.d.a.b.a.e.c)
													.a(new com.d.a.b.c.b(300, true, false, false))
													.b(true)
													.a(true)
													.a(Bitmap.Config.ARGB_8888);
	
	public static void display(final ImageView view, final String url, final com.d.a.b.f.a_2 listener) {
		
		f_2 imageLoader = f_2.a();
		
		try {
			imageLoader.a(url, view, displayOptions, null);
		} catch (OutOfMemoryError error) {
		    error.printStackTrace();
		    imageLoader.b();
		}
	}
	
	// PROPERTIES

	private static final d_2 displayOptions = options.a();
	
	static {
		// Static initializers run in textual order, so this runs after displayOptions has already
		// been built from options.
		options.a(new com.d.a.b.c.c(500)).a();
	}
}
