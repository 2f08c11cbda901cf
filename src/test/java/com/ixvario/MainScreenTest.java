/*
 * Robolectric tests that start the app from its splash screen and drive the main screen through
 * the drawer, the options menu, list rows and dialogs. They then check what the list's adapter
 * holds, which activities were started, which prompts appeared, what was written to preferences
 * and the saved lists, and what the Analytics log tag recorded. The helpers at the end read the
 * adapter's rows and separate ad rows from item rows by whether the native ad is null. They pick
 * drawer entries by key, not by position. Most tests begin with AppRun.startFromSplash, so the
 * first list has already loaded.
 */
package com.ixvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixvario.gui.ItemListFragment;
import com.ixvario.lib.DrawerItem;
import com.ixvario.lib.FeedEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The main screen: its list, drawer, menu, ads, rate prompt, analytics and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The sources that the news list and the sports list are each expected to contain.
     */
    private static final Set<String> NEWS = set("City News", "Daily Eleven");
    private static final Set<String> SPORTS = set("Goal TV", "Sport Hub");

    @Test
    public void splashOpensMainWithNewsRowsAndDrawer() {
        MainActivity main = AppRun.startFromSplash();
        assertEquals(NEWS, sources(main));
        assertEquals(6, news(main).size());
        List<String> titles = new ArrayList<>();
        // drawerItems holds plain Objects, so each one is cast to DrawerItem to read its title.
        for (Object entry : main.drawerItems) {
            titles.add(((DrawerItem) entry).getTitle());
        }
        assertEquals(Arrays.asList("IxvaRio News", "What to Watch", "Channels", "News", "Entertainment", "Sports",
                "Music", "More Apps", "Settings", "About Us", "Invite Friends", "Favourites", "Watch Later"), titles);
    }

    @Test
    public void secondLoadShowsCachedCopyBeforeTheNetworkAnswers() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "sports");
        assertTrue(AppRun.waitFor(() -> SPORTS.equals(sources(main))));
        tap(main, "news");
        // no looper turn: the rows come from the request cache
        assertEquals(NEWS, sources(main));
    }

    @Test
    public void refusedLoadShowsConnectionAlert() {
        MainActivity main = AppRun.startFromSplash();
        fragment(main).loadItemList("bogus", "x", "Bogus");
        // waitFor turns the main looper until the failed request has produced the dialog.
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(main.getString(R.string.msg_error_connection),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void listStampSavedAtMostHourly() {
        MainActivity main = AppRun.startFromSplash();
        SharedPreferences prefs = main.getSharedPreferences("SMNews", 0);
        tap(main, "sports");
        String first = prefs.getString("item_lastupdated_categorysports", null);
        assertNotNull(first);
        // 1800000 ms is 30 minutes, inside the hour, so the next sports load must leave this stamp
        // as it is.
        String halfHourAgo = String.valueOf(System.currentTimeMillis() - 1800000L);
        // The what-to-watch stamp gets the same value, so the check below can compare against it.
        prefs.edit().putString("item_lastupdated_categorysports", halfHourAgo)
                .putString("item_lastupdated_homerandom", halfHourAgo).commit();
        tap(main, "sports");
        assertEquals(halfHourAgo, prefs.getString("item_lastupdated_categorysports", null));
        // built-in lists skip the hour check
        tap(main, "whattowatch");
        assertNotEquals(halfHourAgo, prefs.getString("item_lastupdated_homerandom", null));
        // 7200000 ms is two hours, past the hour, so the next sports load writes a stamp newer
        // than the half-hour one.
        String twoHoursAgo = String.valueOf(System.currentTimeMillis() - 7200000L);
        prefs.edit().putString("item_lastupdated_categorysports", twoHoursAgo).commit();
        tap(main, "sports");
        // The stamps are epoch milliseconds kept as strings, so they are parsed before being
        // compared.
        assertTrue(Long.parseLong(prefs.getString("item_lastupdated_categorysports", "0")) > Long.parseLong(halfHourAgo));
    }

    @Test
    public void drawerTopicLoadsItsRows() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "sports");
        assertTrue(AppRun.waitFor(() -> SPORTS.equals(sources(main))));
        assertEquals(6, news(main).size());
        assertEquals("Sports", title(main));
    }

    @Test
    public void drawerWhatToWatchLoadsAllCategories() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "whattowatch");
        assertTrue(AppRun.waitFor(() -> news(main).size() == 20));
        Set<String> categories = new HashSet<>();
        for (FeedEntry row : news(main)) {
            categories.add(row.getCategoryShortcode());
        }
        assertEquals(set("news", "entertainment", "sports", "music"), categories);
        assertEquals("What to Watch", title(main));
    }

    @Test
    public void drawerFavouritesAndWatchLaterShowSavedRows() {
        MainActivity main = AppRun.startFromSplash();
        unlock(main);
        FeedEntry fav = news(main).get(0);
        FeedEntry later = news(main).get(1);
        // performClick returns true only when a click listener ran, so this also proves the button
        // is wired.
        assertTrue(row(main, 0).findViewById(R.id.feedItemFav).performClick());
        assertTrue(row(main, 1).findViewById(R.id.feedItemLater).performClick());
        tap(main, "favourite");
        assertEquals(Arrays.asList(fav.getId()), ids(main));
        assertEquals("Favourites", title(main));
        assertFalse(main.menu.findItem(R.id.menu_refresh).isVisible());
        tap(main, "watch_later");
        assertEquals(Arrays.asList(later.getId()), ids(main));
        assertEquals("Watch Later", title(main));
        assertFalse(main.menu.findItem(R.id.menu_refresh).isVisible());
    }

    @Test
    public void viewedChannelBecomesDrawerEntryOnNextStart() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "feeds");
        Activity channels = AppRun.follow(shadowOf(main).getNextStartedActivity());
        ListView list = (ListView) channels.findViewById(R.id.feeditemlist);
        assertTrue(AppRun.waitFor(() -> list.getCount() == 2));
        shadowOf(list).performItemClick(1);
        assertTrue(channels.isFinishing());

        // A second start builds a new MainActivity, so its drawer is read again from what was
        // saved.
        MainActivity next = AppRun.startFromSplash();
        DrawerItem last = (DrawerItem) next.drawerItems.get(next.drawerItems.size() - 1);
        assertEquals("City News", last.getTitle());
        tap(next, "city-news");
        assertTrue(AppRun.waitFor(() -> set("City News").equals(sources(next))));
    }

    @Test
    public void drawerEntriesStartTheirScreensAndUpLeavesThem() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "feeds");
        // Channels and About Us are started for a result and identified by their request codes;
        // Settings is identified by its action.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(main.feedRequestCode, started.requestCode);
        up((FeedListActivity) AppRun.follow(started.intent));

        tap(main, "moreapps");
        up((AppListActivity) AppRun.follow(shadowOf(main).getNextStartedActivity()));

        tap(main, "setting");
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.ixvario.SettingActivity", started.intent.getAction());
        up((SettingActivity) AppRun.follow(started.intent));

        tap(main, "aboutus");
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(main.aboutRequestCode, started.requestCode);
        up((AboutUsActivity) AppRun.follow(started.intent));

        // Tapping list row 0 opens the detail screen.
        shadowOf(AppRun.list(main)).performItemClick(0);
        up((DetailActivity) AppRun.follow(shadowOf(main).getNextStartedActivity()));
    }

    /** The home button closes the screen with an OK result that carries no item. */
    private static void up(Activity screen) {
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // getDataString is "" here rather than null, so the result intent does carry data, set to
        // an empty value.
        assertEquals("", shadowOf(screen).getResultIntent().getDataString());
    }

    @Test
    public void drawerInviteHandsTheInviteToFacebookOrAsksToInstallIt() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "invite");
        assertEquals("Please install Facebook App to invite friends", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // This intent must match the one the app queries, so that the resolve info registered
        // below answers it.
        Intent send = new Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana").setType("text/plain");
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.katana.ShareActivity";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(send, facebook);
        tap(main, "invite");
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals("com.facebook.katana", invite.getPackage());
        assertEquals(main.getString(R.string.facebook_invite_url), invite.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerHeaderOnlyClosesDrawer() {
        MainActivity main = AppRun.startFromSplash();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(drawer.isDrawerOpen());
        ListAdapter before = AppRun.list(main).getAdapter();
        tap(main, "header");
        assertFalse(drawer.isDrawerOpen());
        // Compared by identity: a reload would have put a new adapter in place.
        assertSame(before, AppRun.list(main).getAdapter());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void refreshReloadsCurrentList() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "sports");
        assertTrue(AppRun.waitFor(() -> SPORTS.equals(sources(main))));
        ListAdapter before = AppRun.list(main).getAdapter();
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_refresh)));
        // Any new adapter instance counts as a reload, even one with the same rows.
        assertTrue(AppRun.waitFor(() -> AppRun.list(main).getAdapter() != null
                && AppRun.list(main).getAdapter() != before));
        assertEquals(SPORTS, sources(main));
    }

    @Test
    public void nativeAdsMixedInAndSkippedWhenOpeningDetail() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "whattowatch");
        assertTrue(AppRun.waitFor(() -> rows(main).size() == 22));
        List<FeedEntry> rows = rows(main);
        for (int i = 0; i < rows.size(); i++) {
            // Positions 2 and 7, and only those, hold an ad and the Sponsored source.
            assertEquals(i == 2 || i == 7, rows.get(i).getNativeAd() != null);
            assertEquals(i == 2 || i == 7, rows.get(i).getSource().equals("Sponsored"));
        }
        assertEquals("Sample App 1", rows.get(2).getTitle());
        assertEquals("Sample Offer 2", rows.get(7).getTitle());
        FeedEntry tapped = rows.get(8);
        shadowOf(AppRun.list(main)).performItemClick(8);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("com.ixvario.DetailActivity", detail.getAction());
        List<?> objs = (List<?>) detail.getSerializableExtra("objs");
        assertEquals(20, objs.size());
        for (int i = 0; i < objs.size(); i++) {
            assertNull(((FeedEntry) objs.get(i)).getNativeAd());
            assertEquals(i, ((FeedEntry) objs.get(i)).getIndex());
        }
        FeedEntry obj = (FeedEntry) detail.getSerializableExtra("obj");
        assertEquals(tapped.getId(), obj.getId());
        // Row 8 has ads at rows 2 and 7 before it, so its item index is 8 - 2 = 6.
        assertEquals(6, obj.getIndex());
    }

    @Test
    public void fewerAdsThanAdPlacesFillTheFirstPlacesOnly() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "whattowatch");
        assertTrue(AppRun.waitFor(() -> rows(main).size() == 22));
        com.facebook.ads.NativeAd kept = rows(main).get(7).getNativeAd();
        // A new ad object built from the one at row 2, so that assertSame can tell the two apart.
        com.facebook.ads.NativeAd one = new com.facebook.ads.NativeAd(rows(main).get(2).getNativeAd());
        fragment(main).setSecondaryItems(new ArrayList<>(List.of(one)));
        assertSame(one, rows(main).get(2).getNativeAd());
        assertSame(kept, rows(main).get(7).getNativeAd());
        // the list shown next (from the request cache) has the one ad at the first place
        tap(main, "whattowatch");
        List<FeedEntry> rows = rows(main);
        assertEquals(21, rows.size());
        assertSame(one, rows.get(2).getNativeAd());
        assertNull(rows.get(7).getNativeAd());
    }

    @Test
    public void ratePromptShowsPastThresholdsAndReportsAnswer() {
        // One day in milliseconds: 24 × 3600000 = 86400000.
        long day = 24L * 3600000L;
        assertNull(launch(6 * day, 3, 0));   // fourth launch
        assertNull(launch(4 * day, 4, 0));   // four days
        assertNull(launch(6 * day, 4, System.currentTimeMillis() - day));   // reminded a day ago
        String[] labels = {"yes", "no", "later"};
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL};
        // launch rewrites the prompt state on every round, so each button meets a freshly shown
        // prompt.
        for (int i = 0; i < 3; i++) {
            AlertDialog dialog = launch(6 * day, 4, 0);
            assertNotNull(dialog);
            dialog.getButton(buttons[i]).performClick();
            String label = "category=App action=app_rate label=" + labels[i];
            assertTrue(label, AppRun.waitFor(() -> logged(label)));
        }
    }

    @Test
    public void trackedEventIsLoggedWithCategory() {
        MainActivity main = AppRun.startFromSplash();
        tap(main, "sports");
        assertTrue(logged("category=Page action=view_category label=category: Sports"));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = AppRun.startFromSplash();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Turns the looper until the dismissal has been handled, before checking that the screen
        // is still open.
        AppRun.waitFor(() -> !dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.waitFor(main::isFinishing));
    }

    @Test
    public void playAllOfFavouritesStartsPlayerWithSavedIds() {
        MainActivity main = AppRun.startFromSplash();
        unlock(main);
        String id = news(main).get(0).getId();
        row(main, 0).findViewById(R.id.feedItemFav).performClick();
        tap(main, "favourite");
        assertFalse(main.menu.findItem(R.id.menu_play_all).isVisible());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_play_all));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch_videos?video_ids=" + id, player.getDataString());
    }

    // --- helpers

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    private static void tap(MainActivity main, String key) {
        // Finds the drawer row by key, so tests do not depend on positions, and fails when no
        // entry has that key.
        for (int i = 0; i < main.drawerItems.size(); i++) {
            if (((DrawerItem) main.drawerItems.get(i)).getKey().equals(key)) {
                shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no drawer entry " + key);
    }

    /** The rows the list's adapter holds, ads included. */
    private static List<FeedEntry> rows(MainActivity main) {
        List<FeedEntry> rows = new ArrayList<>();
        ListAdapter adapter = AppRun.list(main).getAdapter();
        // A null adapter gives an empty list instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add((FeedEntry) adapter.getItem(i));
        }
        return rows;
    }

    /** The list rows that are not ads. */
    private static List<FeedEntry> news(MainActivity main) {
        List<FeedEntry> news = new ArrayList<>();
        for (FeedEntry row : rows(main)) {
            // Ad rows are told apart by a non-null native ad.
            if (row.getNativeAd() == null) {
                news.add(row);
            }
        }
        return news;
    }

    private static Set<String> sources(MainActivity main) {
        Set<String> sources = new HashSet<>();
        for (FeedEntry row : news(main)) {
            sources.add(row.getSource());
        }
        return sources;
    }

    private static List<String> ids(MainActivity main) {
        List<String> ids = new ArrayList<>();
        for (FeedEntry row : news(main)) {
            ids.add(row.getId());
        }
        return ids;
    }

    private static android.view.View row(MainActivity main, int position) {
        ListView list = AppRun.list(main);
        // Builds a fresh row view from the adapter instead of reading a child on screen, so its
        // buttons can be clicked without a layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    private static String title(MainActivity main) {
        return main.getActionBar().getTitle().toString();
    }

    private static ItemListFragment fragment(MainActivity main) {
        return (ItemListFragment) main.getFragmentManager().findFragmentByTag("itemListFragTag");
    }

    /** Unlocks saving as a user does: more apps, then an app's install button. */
    private static void unlock(MainActivity main) {
        tap(main, "moreapps");
        Activity apps = AppRun.follow(shadowOf(main).getNextStartedActivity());
        ListView list = (ListView) apps.findViewById(R.id.appitemlist);
        assertTrue(AppRun.waitFor(() -> list.getCount() > 0));
        // Uses the first app's row, so the app list must have loaded at least one entry first.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_action).performClick();
    }

    /** Starts the launcher with the rate prompt's state set; the rate dialog it shows, or null. */
    private static AlertDialog launch(long installedAgo, int launches, long remindFrom) {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the rate state in the rate_prompt preferences before the splash is created. done is
        // false, so the prompt is allowed to show.
        app.getSharedPreferences("rate_prompt", 0).edit()
                .putLong("first_launch", System.currentTimeMillis() - installedAgo)
                .putInt("launches", launches).putLong("remind_from", remindFrom)
                .putBoolean("done", false).commit();
        // A dialog counts only if the latest one changed during creation, so an earlier dialog is
        // not taken for the prompt.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Only creates the splash, without running the later lifecycle steps.
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        return after != before ? after : null;
    }

    private static boolean logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // Matches only Analytics log lines that start with "event" and contain the given text.
            if (item.msg.startsWith("event") && item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
