/*
 * Loads the app list from the file cache under the given key and passes it to the fragment,
 * without using the network. The background step returns an empty string, and the cache is read in
 * onPostExecute on the UI thread.
 */
package com.ixvario.gui;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FileCache;

final class CachedAppListTask extends AsyncTask {
    private AppListFragment fragment;
    private String cacheKey = "";
    private Context context;

    public CachedAppListTask(AppListFragment appListFragment, Context context, String str) {
        this.fragment = appListFragment;
        this.cacheKey = str;
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        return "";
    }

    @Override
    protected final void onPostExecute(Object obj) {
        new FileCache();
        // Reads under the key the fragment passes, "json_applist", which is the same key
        // DownloadAppListTask writes.
        String readCache = FileCache.readCache(this.context, this.cacheKey);
        this.fragment.loadAppList(readCache);
        // Always reports essentialAppsKey, which closes the dialog; loadAppList shows any error.
        this.fragment.onDownloadFinished(AppSettings.essentialAppsKey, this.fragment.getResources().getString(R.string.essential_apps));
    }
}
