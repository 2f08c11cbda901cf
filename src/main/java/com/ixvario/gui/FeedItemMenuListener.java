/*
 * Opens a popup menu for one feed row and handles its choices. onClick inflates the item list menu
 * anchored to the tapped view and registers this object as the menu's listener. onMenuItemClick
 * then routes the web view, share and detail choices to MainActivity. It returns true only for
 * those three ids, so any other menu item is reported as unhandled.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.ixvario.MainActivity;
import com.ixvario.R;
import com.ixvario.lib.FeedEntry;

import java.util.ArrayList;

final class FeedItemMenuListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Context context;
    private FeedEntry feedItem;
    private ArrayList items;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public FeedItemMenuListener(FeedAdapter feedAdapter, Context context, ArrayList items, FeedEntry feedItem) {
        this.feedItem = feedItem;
        this.items    = items;
        this.context  = context;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onClick(View view) {

        PopupMenu popup = new PopupMenu(context, view);
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.activity_itemlist, popup.getMenu());
        popup.show();

    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        boolean wasHandled = false;

        switch (menuItem.getItemId()) {

            // Every case casts the context, so the context passed in must be a MainActivity.
            case R.id.menu_webview:

                String webLink = feedItem.getLink();
                ((MainActivity) context).openWebView(webLink);
                wasHandled = true;

                break;

            case R.id.menu_share:

                ((MainActivity) context).shareVideo(feedItem.getLinkShare(),
                    "via " + ((MainActivity) context).getResources().getString(R.string.app_name));
                wasHandled = true;

                break;

            case R.id.menu_detail:

                ((MainActivity) context).onArticleSelected(feedItem, items);
                wasHandled = true;

                break;

        }

        return wasHandled;

    }

}
