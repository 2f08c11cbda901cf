/*
 * Fills each row of the app list from an AppItem: the title and body in the activity's font, an
 * image when a URL is given, and one action button. The button depends on whether the package is
 * already on the device. Installed apps get an Open button wired to OpenAppClickListener; others
 * get the item's own button text wired to InstallClickListener. The context passed in must be the
 * same AppListActivity, because the button font is applied through a cast of that context.
 */
package com.ixvario.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvario.AppListActivity;
import com.ixvario.R;
import com.ixvario.lib.AppItem;
import com.ixvario.util.ImageDisplayHelper;

import java.util.ArrayList;

public final class AppListAdapter extends ArrayAdapter {
    private AppListActivity activity;
    private Context context;
    /**
     * The same list handed to the superclass; rows are read from it by position.
     */
    private ArrayList items;
    private int layoutResId;

    public AppListAdapter(Context context, int layoutId, ArrayList items, AppListActivity appListActivity) {
        super(context, R.layout.list_app, items);
        this.context = context;
        this.layoutResId = R.layout.list_app;
        this.items = items;
        this.activity = appListActivity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View inflate;
        // A recycled row is rebound in place; only a first-time row is inflated, and it is
        // inflated without a parent.
        if (view == null) {
            inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutResId, (ViewGroup) null);
        } else {
            inflate = view;
        }
        AppItem appItem = (AppItem) this.items.get(position);
        if (appItem != null) {
            TextView textView = (TextView) inflate.findViewById(R.id.appTitle);
            TextView textView2 = (TextView) inflate.findViewById(R.id.appBody);
            this.activity.applyFont(textView);
            this.activity.applyFont(textView2);
            textView.setText(appItem.getTitle());
            textView2.setText(appItem.getBody());
            ImageView imageView = (ImageView) inflate.findViewById(R.id.appImage);
            if (appItem.getImageUrl().length() > 0) {
                ImageDisplayHelper.display(imageView, appItem.getImageUrl(), null);
            }
            Button button = (Button) inflate.findViewById(R.id.btn_action);
            ((AppListActivity) this.context).applyFont(button);
            // The installed check picks this row's style and listener. Both branches set the text,
            // background, colour and listener, so a recycled button never keeps the other branch's
            // state.
            if (this.activity.isPackageInstalled(appItem.getPackageName())) {
                button.setText(R.string.open);
                button.setBackgroundResource(R.drawable.btn_default);
                button.setTextColor(this.context.getResources().getColor(R.color.btn_default_txt));
                button.setOnClickListener(new OpenAppClickListener(this, appItem.getPackageName(), this.context));
            } else {
                button.setText(appItem.getButtonText());
                button.setBackgroundResource(R.drawable.btn_primary);
                button.setTextColor(this.context.getResources().getColor(R.color.std_white));
                button.setOnClickListener(new InstallClickListener(this, appItem.getPackageName(), this.context));
            }
        }
        return inflate;
    }
}
