/*
 * Robolectric test that starts the app from its splash screen through AppRun and waits until the
 * main activity has an action bar and at least one native-ad row. It then prints the action-bar
 * title, each drawer item's title, and each list row's source, title and publication date.
 */
package com.ixvario;

import android.widget.ListView;

import com.ixvario.lib.DrawerItem;
import com.ixvario.lib.FeedEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (./dev start): runs the app from its launcher and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = AppRun.startFromSplash();
        AppRun.waitFor(() -> main.getActionBar() != null && adRows(AppRun.list(main)) > 0);
        System.out.println("== " + main.getActionBar().getTitle());
        System.out.println("-- drawer");
        for (Object entry : main.drawerItems) {
            System.out.println("   " + ((DrawerItem) entry).getTitle());
        }
        System.out.println("-- list");
        ListView list = AppRun.list(main);
        for (int i = 0; i < list.getCount(); i++) {
            FeedEntry row = (FeedEntry) list.getItemAtPosition(i);
            System.out.println("   " + row.getSource() + " | " + row.getTitle() + " | " + row.getPubDate());
        }
    }

    /**
     * Counts the list rows whose FeedEntry carries a native ad; any item that is not a FeedEntry
     * would make the cast throw.
     */
    private static int adRows(ListView list) {
        int ads = 0;
        for (int i = 0; i < list.getCount(); i++) {
            if (((FeedEntry) list.getItemAtPosition(i)).getNativeAd() != null) {
                ads++;
            }
        }
        return ads;
    }
}
