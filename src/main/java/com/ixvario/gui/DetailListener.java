package com.ixvario.gui;

import com.ixvario.lib.FeedItem2;

/**
 * DetailFragment requires its activity to implement this in onAttach.
 */
public interface DetailListener {
    void onItemAction(FeedItem2 feedItem2, String str);

    void onItemOpened(FeedItem2 feedItem2);

    void onTagSelected(String str);

    void onUrlAction(String str, String str2);
}
