/*
 * Launches an installed app. It logs an app_open event, shows a wait toast, and starts the launch
 * intent that the package manager returns for the package. The context must be an AppListActivity
 * for the event call.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ixvario.AppListActivity;

final class OpenAppClickListener implements View.OnClickListener {
    private Context context;
    private String packageName;

    public OpenAppClickListener(AppListAdapter appListAdapter, String packageName, Context context) {
        this.packageName = packageName;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AppListActivity) this.context).trackEvent("app_open", "");
        Toast.makeText(this.context, "Please wait..", Toast.LENGTH_LONG).show();
        this.context.startActivity(this.context.getPackageManager().getLaunchIntentForPackage(this.packageName));
    }
}
