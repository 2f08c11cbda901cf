package com.ixvario;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;

final class MainDrawerToggle extends android.support.v4.app.a_2 {
    private MainActivity activity;

    MainDrawerToggle(MainActivity activity, Activity activity2, DrawerLayout drawerLayout, int i, int i2, int i3) {
        super(activity2, drawerLayout, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);
        this.activity = activity;
    }

    @Override
    public final void c() {
        // Both callbacks make MainActivity rebuild its options menu.
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void d() {
        activity.invalidateOptionsMenu();
    }
}
