/*
 * Routes a click on a drawer list row to MainActivity.selectItem with the clicked position. The
 * byte argument of the package-visible constructor only selects that overload and is not stored.
 */
package com.ixvario;

import android.view.View;
import android.widget.AdapterView;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    private MainActivity activity;

    private DrawerItemClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    DrawerItemClickListener(MainActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        MainActivity.selectItem(activity, arg2);
    }
}
