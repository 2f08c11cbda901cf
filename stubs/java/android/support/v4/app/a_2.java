// Stand-in for the support library's ActionBarDrawerToggle (obfuscated name android.support.v4.app.a_2):
// the action bar's home button opens and closes the DrawerLayout; c() and d() are told when it closed / opened.
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

public class a_2 {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerImageRes;
    private final int openDescRes;
    private final int closeDescRes;

    public a_2(Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
        this.openDescRes = openDescRes;
        this.closeDescRes = closeDescRes;
    }

    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        drawerLayout.setDrawerOpen(!drawerLayout.isDrawerOpen());
        return true;
    }

    // Sets the home indicator to the drawer image, described by what a tap on it will do.
    public void a() {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setHomeAsUpIndicator(drawerImageRes);
        actionBar.setHomeActionContentDescription(drawerLayout.isDrawerOpen() ? closeDescRes : openDescRes);
    }

    public void b() {
        a();
    }

    public void c() {
    }

    public void d() {
    }
}
