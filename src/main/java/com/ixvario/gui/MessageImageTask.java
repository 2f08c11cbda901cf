/*
 * Loads one message image off the UI thread and sets it on the row's ImageView only if that view
 * still shows the same position. The constructor tags and clears the view, doInBackground fetches
 * the bitmap, and onPostExecute compares the tags before setting it.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

final class MessageImageTask extends AsyncTask {
    private Context context;
    private String imageUrl;
    private ImageView imageView;
    private int position;

    public MessageImageTask(MessageAdapter messageAdapter, String imageUrl, ImageView imageView, int position, Context context) {
        this.imageUrl = imageUrl;
        this.imageView = imageView;
        this.position = position;
        this.context = context;
        // Tag the view with its row so a recycled view ignores a late result.
        imageView.setTag(Integer.valueOf(this.position));
        imageView.setImageBitmap(null);
    }

    /**
     * Returns null on any exception, which onPostExecute treats as nothing to show.
     */
    private Bitmap loadBitmap() {
        try {
            return android.support.v4.app.q.b(this.context).loadImageSync(this.imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return loadBitmap();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);
        // Example: a task for row 3 that finishes after the view was rebound to row 9 finds tag 9
        // and leaves the view alone.
        if (bitmap != null && ((Integer) this.imageView.getTag()).intValue() == this.position) {
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
