/*
 * Sends the user to the store page of a package that is not installed. It logs an app_install
 * event, shows a wait toast, sets the install flag preference to "true", and opens the store URL
 * built from the package name through the activity, which must be an AppListActivity.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ixvario.AppListActivity;
import com.ixvario.lib.AppSettings;

final class InstallClickListener implements View.OnClickListener {
    private Context context;
    private String packageName;

    public InstallClickListener(AppListAdapter appListAdapter, String str, Context context) {
        this.packageName = str;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AppListActivity) this.context).trackEvent("app_install", "");
        Toast.makeText(this.context, "Please wait..", Toast.LENGTH_LONG).show();
        ((AppListActivity) this.context).savePreference(AppSettings.installFlagKey, "true");
        ((AppListActivity) this.context).openUrl("https://play.google.com/store/apps/details?id=" + this.packageName);
    }
}
