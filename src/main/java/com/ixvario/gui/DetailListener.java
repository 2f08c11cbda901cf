/*
 * Host callbacks for detail actions: item actions, opening an entry, tag selection and URL actions
 * such as sharing.
 */
package com.ixvario.gui;

import com.ixvario.lib.FeedEntry;

public interface DetailListener {
    void onItemAction(FeedEntry feedEntry, String action);

    void onItemOpened(FeedEntry feedEntry);

    void onTagSelected(String link);

    void onUrlAction(String url, String text);
}
