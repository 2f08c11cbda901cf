/*
 * Forwards taps on FeedListFragment's list to the fragment's FeedListener as a FeedItem. The item
 * comes from the parent AdapterView at the tapped position, so the list's adapter must return
 * FeedItem objects there. The listener field is set in the fragment's onAttach.
 */
package com.ixvario.gui;

import android.view.View;
import android.widget.AdapterView;

import com.ixvario.lib.FeedItem;

final class FeedItemClickListener implements AdapterView.OnItemClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private FeedListFragment fragment;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    FeedItemClickListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id){

        FeedItem item = (FeedItem) parent.getItemAtPosition(position);
        fragment.listener.onFeedItemSelected(item);
    }
}
