/*
 * Four callbacks a host implements to handle download, link-click, refresh and retry requests.
 */
package com.ixvario.gui;

public interface AppListCallbacks {
    void onDownloadRequested(String url, String text);

    void onLinkClicked(String url);

    void onRefresh();

    void onRetry();
}
