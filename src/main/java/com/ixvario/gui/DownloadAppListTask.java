package com.ixvario.gui;

import android.content.Context;
import android.os.AsyncTask;

import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FileCache;
import com.ixvario.util.ResponseHelper;

/**
 * Downloads the app list JSON, caches it, and loads it into the fragment.
 */
final class DownloadAppListTask extends AsyncTask {
    private AppListFragment fragment;
    private String cacheKey = "";
    private Context context;

    public DownloadAppListTask(AppListFragment appListFragment, Context context, String str) {
        this.fragment = appListFragment;
        this.cacheKey = str;
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // Only the first parameter is read, and it is used as the download URL.
        return ResponseHelper.downloadString(((String[]) objArr)[0]);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String str = (String) obj;
        new FileCache();
        // The result is cached before parsing. A later cached load reads exactly what was
        // downloaded here; a failed download leaves the cached copy as it was.
        if (!str.equals("")) {
            FileCache.writeCache(this.context, this.cacheKey, str);
        }
        this.fragment.loadAppList(str);
        // Always reports essentialAppsKey, which closes the dialog; loadAppList shows any error.
        this.fragment.onDownloadFinished(AppSettings.essentialAppsKey, this.fragment.getResources().getString(R.string.essential_apps));
    }
}
