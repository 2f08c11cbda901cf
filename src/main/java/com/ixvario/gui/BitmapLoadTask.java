/*
 * Loads one list image in the background and sets it on an ImageView only if the view still
 * belongs to the same list position.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

final class BitmapLoadTask extends AsyncTask {
	// PROPERTIES
	
	private String pictureUrl;
	private ImageView imageView;
	private int position;
	private Context context;
	
	// CONSTRUCTOR
	
	public BitmapLoadTask(final FeedListAdapter adapter, final String pictureUrl, final ImageView imageView, final int position, final Context context) {
		
		this.pictureUrl = pictureUrl;
		this.imageView = imageView;
		this.position = position;
		this.context = context;
		
		// tag the view so a recycled view does not receive a stale bitmap
		imageView.setTag(Integer.valueOf(position));
		imageView.setImageBitmap(null);
	}
	
	// METHOD
	
	private Bitmap loadBitmap() {
		Bitmap bitmap = null;
		try { 
			// Any exception while loading is printed and leaves the result null, which
			// onPostExecute treats as nothing to show.
			bitmap = android.support.v4.app.q.b(this.context).loadImageSync(this.pictureUrl);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return bitmap;
	}
	
	// EVENT

	@Override
	protected final Object doInBackground(final Object[] array) {
		return loadBitmap();
	}
	
	@Override
	protected final void onPostExecute(final Object bitmap) {
		Bitmap bitmapObj = (Bitmap) bitmap;
		super.onPostExecute(bitmapObj);
		// A recycled view is re-tagged by its next task: if the view tagged 3 is reused for
		// position 7, this task's check of 7 against 3 fails and its bitmap is dropped.
		if ((bitmapObj != null) && ((Integer) this.imageView.getTag()).intValue() == this.position) {
			this.imageView.setImageBitmap(bitmapObj);
		}
	}
}
