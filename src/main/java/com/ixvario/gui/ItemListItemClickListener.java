/*
 * Forwards taps on ItemListFragment's list to the fragment's listener through onArticleSelected,
 * passing the tapped entry together with the fragment's whole displayedItems list.
 */
package com.ixvario.gui;

import android.view.View;
import android.widget.AdapterView;

import com.ixvario.lib.FeedEntry;

final class ItemListItemClickListener implements AdapterView.OnItemClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ItemListFragment fragment;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    ItemListItemClickListener(ItemListFragment itemListFragment) {
        this.fragment = itemListFragment;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id){

        // The adapter must hold a FeedEntry at each position or the cast fails.
        FeedEntry item = (FeedEntry)parent.getItemAtPosition(position);

        // listener and displayedItems are read at tap time, so a list reloaded since binding is
        // the one passed.
        fragment.listener.onArticleSelected(item, fragment.displayedItems);

    }

}
