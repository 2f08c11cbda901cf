package com.ixvario.gui;

import com.ixvario.lib.FeedItem2;

import java.util.ArrayList;

/**
 * Receives the chosen item along with the list it was picked from.
 */
public interface ArticleSelectListener {

    public void onArticleSelected(FeedItem2 item, ArrayList items);

}
