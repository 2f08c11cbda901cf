/*
 * Loads one remote drawer image off the UI thread and shows it in the given ImageView. The
 * constructor tags the view with the row position and clears its bitmap. loadBitmap fetches the
 * image synchronously in doInBackground, and onPostExecute sets the bitmap only when it is
 * non-null and the view's tag still equals the position.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

final class DrawerImageLoadTask extends AsyncTask {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Context   context;
    private String    url;
    private ImageView imageView;
    private int       position;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public DrawerImageLoadTask(
        DrawerAdapter drawerAdapter, String url, ImageView imageView, int position, Context context
    ) {

        this.url       = url;
        this.imageView = imageView;
        this.position  = position;
        this.context   = context;

        // tag the view so a recycled row does not receive a stale image
        imageView.setTag(Integer.valueOf(position));
        imageView.setImageBitmap(null);

    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    private Bitmap loadBitmap() {

        Bitmap sourceLogo = null;

        try {
            // Any exception is printed and yields null, so a failed load leaves the view blank.
            sourceLogo = android.support.v4.app.q.b(context)
                         .loadImageSync(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sourceLogo;

    }

    @Override
    protected final Object doInBackground(Object[] params) {

        Bitmap result = loadBitmap();
        return result;

    }

    @Override
    protected final void onPostExecute(Object result) {

        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);

        // A later task for another row retags the same view, so this older result is dropped
        // instead of overwriting the newer image.
        if (bitmap != null && ((Integer) imageView.getTag()).intValue() == position) {
            imageView.setImageBitmap(bitmap);
        }

    }

}
