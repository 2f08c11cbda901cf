/*
 * Drawer toggle that makes MainActivity rebuild its options menu each time the drawer finishes
 * opening or closing, so the menu callbacks run again for the new drawer state. The separately
 * passed activity receives these calls, not the host.
 */
package com.ixvario;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class MainDrawerToggle extends ActionBarDrawerToggle {
    private MainActivity activity;

    MainDrawerToggle(MainActivity activity, Activity host, DrawerLayout drawerLayout, int drawerImageRes, int openDescRes, int closeDescRes) {
        super(host, drawerLayout, drawerImageRes, openDescRes, closeDescRes);
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        activity.invalidateOptionsMenu();
    }
}
