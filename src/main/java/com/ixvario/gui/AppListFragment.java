/*
 * Shows the list of featured apps, taken from the network or from a file cache depending on how
 * old the saved update time is. onActivityCreated shows a progress dialog and starts either
 * DownloadAppListTask or CachedAppListTask. Each task hands the JSON string back to loadAppList
 * and then calls onDownloadFinished, which closes the dialog. loadAppList parses the items, drops
 * this app's own package and puts a fade-in adapter on the list. The update time is kept in the
 * "applist_lastupdated" preference, written through AppListActivity and read through
 * ResponseHelper.
 */
package com.ixvario.gui;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ixvario.AppInfoProvider;
import com.ixvario.AppListActivity;
import com.ixvario.R;
import com.ixvario.lib.AppItem;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeaturedParser;
import com.ixvario.util.ResponseHelper;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;

public final class AppListFragment extends Fragment {
    /**
     * Created and shown in onActivityCreated, and dismissed by onDownloadFinished once a task
     * ends.
     */
    private ProgressDialog progressDialog;

    /**
     * Any parse or view failure is printed and leaves the list unchanged; while the fragment is on
     * its activity it also shows the connection error and leaves the list due for download again.
     */
    public final void loadAppList(String json) {
        try {
            JSONArray jSONArray = new JSONArray(json);
            ArrayList parseFeaturedItems = new FeaturedParser().parseFeaturedItems(jSONArray);
            ListView listView = (ListView) getActivity().findViewById(R.id.appitemlist);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < parseFeaturedItems.size(); i++) {
                AppItem appItem = (AppItem) parseFeaturedItems.get(i);
                // Skips the entry whose package is this app's own, so the list never offers the
                // running app.
                if (!getActivity().getApplicationContext().getPackageName().equals(appItem.getPackageName())) {
                    arrayList.add(appItem);
                }
            }
            AppListAdapter appListAdapter = new AppListAdapter(getActivity(), R.layout.list_app, arrayList, (AppListActivity) getActivity());
            // The plain adapter is wrapped for a fade-in effect, and the wrapper is given the list
            // view before it becomes the list's adapter.
            AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(appListAdapter);
            animationAdapter.setAbsListView(listView);
            listView.setAdapter(animationAdapter);
            listView.setSelection(0);
            listView.setClickable(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAdded()) {
                ((AppListActivity) getActivity()).savePreference("applist_lastupdated", "0");
                ResponseHelper.showMessage(getActivity(), AppSettings.errorKey, "", getString(R.string.msg_error_connection));
            }
        }
    }

    public final void onDownloadFinished(String status, String message) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // A message is shown only when status is the AppSettings.errorKey string object itself;
        // any other status only closes the dialog.
        if (status == AppSettings.errorKey) {
            ResponseHelper.showMessage(getActivity(), AppSettings.errorKey, "", message);
        }
    }

    @Override // android.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // One clock reading serves both the age test and the saved timestamp. Example: a saved
        // value T with now at T + 7,200,000 ms gives T <= T, so it downloads; one millisecond
        // earlier it reads the cache instead. The default "0" always downloads.
        Calendar calendar = Calendar.getInstance();
        // Download again only when the cached list is older than two hours.
        boolean z = Long.parseLong(ResponseHelper.getPreference(getActivity(), "applist_lastupdated", "0")) <= calendar.getTimeInMillis() + (-7200000);
        String url = "http://api.newsapp.example/api/mobile-app?includes=myanmar,topvideos&appver=" + ((AppInfoProvider) getActivity()).getAppVersion();
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(R.string.wait));
        this.progressDialog.show();
        // The timestamp is saved before downloading. For the next two hours the cache holds
        // whatever this download writes; a failed load clears it.
        if (z) {
            ((AppListActivity) getActivity()).savePreference("applist_lastupdated", String.valueOf(calendar.getTimeInMillis()));
            Log.e("ERROR", "AppList:Downloading..");
            new DownloadAppListTask(this, getActivity().getBaseContext(), "json_applist").execute(new String[]{url});
            return;
        }
        Log.e("ERROR", "AppList:Not downloading..");
        // The URL is still passed, though the cached task's doInBackground ignores its arguments.
        new CachedAppListTask(this, getActivity().getBaseContext(), "json_applist").execute(new String[]{url});
    }

    @Override // android.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_applist, viewGroup, false);
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
    }
}
