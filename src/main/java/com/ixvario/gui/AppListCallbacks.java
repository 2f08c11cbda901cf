package com.ixvario.gui;

/**
 * Methods of these names are called on AboutUsFragment's listener by its click listeners.
 */
public interface AppListCallbacks {
    void onDownloadRequested(String str, String str2);

    void onLinkClicked(String str);

    void onRefresh();

    void onRetry();
}
