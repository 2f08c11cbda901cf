/*
 * Callback the host activity implements to receive a tapped feed item.
 */
package com.ixvario.gui;

import com.ixvario.lib.FeedItem;

public interface FeedListener {

    public void onFeedItemSelected(FeedItem item);

}
