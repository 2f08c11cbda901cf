/*
 * Callback for when an article is chosen, given the entry and list.
 */
package com.ixvario.gui;

import com.ixvario.lib.FeedEntry;

import java.util.ArrayList;

public interface ArticleSelectListener {

    public void onArticleSelected(FeedEntry item, ArrayList items);

}
