/*
 * Click handler for the play control in feed rows. It shows the URL captured at construction,
 * which FeedAdapter fills with the entry's large image, in ResponseHelper's image dialog. The
 * context comes from the adapter's field rather than the constructor argument, and it must be a
 * MainActivity.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.View;

import com.ixvario.MainActivity;
import com.ixvario.util.ResponseHelper;

final class SourceClickListener implements View.OnClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private FeedAdapter adapter;
    private String      videoUrl;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public SourceClickListener(FeedAdapter feedAdapter, String videoUrl, Context context) {
        this.adapter  = feedAdapter;
        this.videoUrl = videoUrl;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onClick(View view) {
        ResponseHelper.showImageDialog((MainActivity) adapter.context,videoUrl);
    }

}
