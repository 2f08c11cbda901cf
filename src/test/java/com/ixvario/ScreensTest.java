/*
 * Robolectric tests that drive the app's secondary screens through their views: channels, more
 * apps, settings and notifications, about, help, messages, topic management and the web view. Each
 * test checks what the screen leaves behind in shared preferences, the file cache, the local
 * SQLite feed table, the shadow alarm and notification managers, or in the intents it starts.
 * Screens are opened in one of two ways: by clicking a drawer row of a MainActivity reached
 * through AppRun.startFromSplash, or by passing an action intent to AppRun.follow. Lists that fill
 * in the background are awaited with AppRun.waitFor before any row is read.
 */
package com.ixvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvario.db.LocalDatabaseHelper;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.DrawerItem;
import com.ixvario.lib.FeedEntry;
import com.ixvario.lib.FeedItem;
import com.ixvario.lib.FileCache;
import com.ixvario.util.ResponseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/** Channels, more apps, settings, notification, about, help, messages, manage topics and web view screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Preference key for the News tab's last-download stamp, kept as a string of milliseconds. The
     * cache test reads this stamp, compares it and back-dates it.
     */
    private static final String NEWS_STAMP = "feed_lastupdated_channelnews";

    /**
     * Application context used for preferences, the file cache, the feed database and system
     * services in all tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    // ---- channels screen

    @Test
    public void channelsTabsLoadEachCategoryFromTheServer() {
        MainActivity main = AppRun.startFromSplash();
        FeedListActivity channels = (FeedListActivity) fromDrawer(main, "Channels");
        // The indicator's first child holds one view per tab, in tab order, so child i is the
        // title of pager page i.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) channels.findViewById(R.id.indicator)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("News", "Entertainment", "Sports", "Music"), titles);
        // The first tab, News, is the one shown when the screen opens, so its channels are listed
        // first.
        assertEquals(List.of("Daily Eleven", "City News"), channelNames(channels));

        // Clicking the third tab (index 2) must move the pager to page 2 and replace the list with
        // the Sports channels.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) channels.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(List.of("Goal TV", "Sport Hub"), channelNames(channels));
    }

    @Test
    public void channelsAreReadFromTheCacheWithinTwoHours() {
        // The first open downloads the News list and writes both the cache file and the stamp.
        // channelNames only returns once the rows are present.
        channelNames(openChannels());
        String stamp = pref(NEWS_STAMP);
        String cached = FileCache.readCache(app, "json_feed_channelnews");
        assertTrue(cached.contains("daily-eleven"));
        // The cached copy differs from what the server would send: a second open shows it and stamps nothing.
        FileCache.writeCache(app, "json_feed_channelnews", cached.replace("Daily Eleven", "Cached Eleven"));
        assertEquals(List.of("Cached Eleven", "City News"), channelNames(openChannels()));
        assertEquals(stamp, pref(NEWS_STAMP));

        // Past two hours the list is downloaded again.
        long old = Long.parseLong(stamp) - 2 * 60 * 60 * 1000 - 1000;
        // Mode 0 is a private preferences file. commit writes synchronously, so the next open sees
        // the old stamp.
        app.getSharedPreferences(AppSettings.prefsName, 0).edit().putString(NEWS_STAMP, "" + old).commit();
        assertEquals(List.of("Daily Eleven", "City News"), channelNames(openChannels()));
        // A fresh download writes a new stamp, so the back-dated value must be gone.
        assertNotEquals("" + old, pref(NEWS_STAMP));
    }

    @Test
    public void followToggleIsSavedAndKeptWhenTheListIsDownloadedAgain() {
        FeedListActivity channels = openChannels();
        channelNames(channels);
        // The follow box comes from a newly built row view. Clicking it must still update the
        // database row for that channel.
        follow(channels, 0).performClick();
        assertEquals("true", feedColumn("daily-eleven", "is_followed"));
        follow(channels, 1).performClick();
        // A second click undoes the first, so city-news ends unfollowed. The column is read back
        // as the text "false".
        follow(channels, 1).performClick();
        assertEquals("false", feedColumn("city-news", "is_followed"));

        // Stale stamp: the list is downloaded and saved again, the follow state merged in.
        app.getSharedPreferences(AppSettings.prefsName, 0).edit().putString(NEWS_STAMP, "0").commit();
        FeedListActivity again = openChannels();
        channelNames(again);
        assertNotEquals("0", pref(NEWS_STAMP));
        // After the re-download, the follow states stored in the database must still show on the
        // rebuilt rows.
        assertTrue(follow(again, 0).isChecked());
        assertFalse(follow(again, 1).isChecked());
        assertEquals("true", feedColumn("daily-eleven", "is_followed"));
    }

    @Test
    public void pickingAChannelReturnsItAndMainLoadsItsList() {
        MainActivity main = AppRun.startFromSplash();
        ListView drawer = main.findViewById(R.id.left_drawer);
        // The drawer click is done here rather than through fromDrawer, so the request intent is
        // kept for receiveResult further down.
        shadowOf(drawer).performItemClick(titles(drawer).indexOf("Channels"));
        Intent request = shadowOf(main).getNextStartedActivity();
        FeedListActivity channels = (FeedListActivity) AppRun.follow(new Intent(request));
        channelNames(channels);
        // Row 1 is City News. Picking it must finish the screen with RESULT_OK and put the
        // FeedItem in the "feed" extra.
        shadowOf(channelList(channels)).performItemClick(1);

        assertTrue(channels.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(channels).getResultCode());
        Intent result = shadowOf(channels).getResultIntent();
        assertEquals("city-news", ((FeedItem) result.getSerializableExtra("feed")).getShortcode());
        // Only the picked channel gets a date_viewed value; the channel that was not picked keeps
        // a null column.
        assertNotNull(feedColumn("city-news", "date_viewed"));
        assertNull(feedColumn("daily-eleven", "date_viewed"));

        // Delivers the picked channel back to main as the answer to the original request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        ListView list = AppRun.list(main);
        // Waits until main's list has rows and every non-ad row belongs to city-news.
        assertTrue(AppRun.waitFor(() -> list.getCount() > 0 && allRowsOf(list, "city-news")));
    }

    // ---- more apps

    @Test
    public void moreAppsListsTheServersAppsWithoutItselfAndInstallUnlocks() {
        MainActivity main = AppRun.startFromSplash();
        AppListActivity apps = (AppListActivity) fromDrawer(main, "More Apps");
        ListView list = appList(apps);
        // The server's list yields three rows, and each row's package starts with com.example.
        assertEquals(3, list.getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(appRow(list, i).getPackageName().startsWith("com.example."));
        }
        Button install = appButton(list, 0);
        assertEquals("Install", install.getText().toString());
        // The install flag is false before any click. Clicking Install sets it to true and opens
        // the Play Store page for that row's package.
        assertEquals("false", ResponseHelper.getPreference(apps, AppSettings.installFlagKey, "false"));
        install.performClick();
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + appRow(list, 0).getPackageName(),
                store.getDataString());
        assertEquals("true", ResponseHelper.getPreference(apps, AppSettings.installFlagKey, "false"));
    }

    @Test
    public void installedAppGetsAnOpenButtonThatLaunchesIt() {
        // Registers the dictionary package and a launcher activity for it in the shadow package
        // manager, so the list sees the app as installed and launchable.
        String pkg = "com.example.dictionary";
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);

        AppListActivity apps = (AppListActivity) AppRun.follow(new Intent("com.ixvario.AppListActivity"));
        ListView list = appList(apps);
        int row = 0;
        // The scan has no upper bound, so it relies on the registered package being one of the
        // listed apps.
        while (!appRow(list, row).getPackageName().equals(pkg)) {
            row++;
        }
        Button open = appButton(list, row);
        assertEquals(apps.getString(R.string.open), open.getText().toString());
        // Checks another row (index 1 when the dictionary is row 0, otherwise index 0) to confirm
        // that apps not installed still show Install.
        assertEquals("Install", appButton(list, row == 0 ? 1 : 0).getText().toString());
        open.performClick();
        Intent launch = shadowOf(apps).getNextStartedActivity();
        assertEquals(pkg, launch.getComponent().getPackageName());
        // Opening an installed app must leave the install flag untouched.
        assertEquals("false", ResponseHelper.getPreference(apps, AppSettings.installFlagKey, "false"));
    }

    @Test
    public void appListIsReadFromTheCacheWithinTwoHours() {
        // The first open downloads the app list, caches it and writes applist_lastupdated.
        appList((AppListActivity) AppRun.follow(new Intent("com.ixvario.AppListActivity")));
        String stamp = pref("applist_lastupdated");
        String cached = FileCache.readCache(app, "json_applist");
        FileCache.writeCache(app, "json_applist", cached.replace("Myanmar Dictionary", "Cached Dictionary"));
        ListView list = appList((AppListActivity) AppRun.follow(new Intent("com.ixvario.AppListActivity")));
        // Row 0 is expected to be the dictionary entry. Its rewritten title proves the cached copy
        // was shown.
        assertEquals("Cached Dictionary", appRow(list, 0).getTitle());
        // The stamp is unchanged, so no download happened inside the two-hour window.
        assertEquals(stamp, pref("applist_lastupdated"));
    }

    // ---- settings and notification

    @Test
    public void fontChoiceIsSavedAndCheckedOnReopen() {
        MainActivity main = AppRun.startFromSplash();
        SettingActivity settings = (SettingActivity) fromDrawer(main, "Settings");
        // With no saved choice, the Zawgyi radio button is checked.
        assertTrue(((RadioButton) settings.findViewById(R.id.radio_zawgyi)).isChecked());
        settings.findViewById(R.id.radio_lobster).performClick();
        assertEquals(AppSettings.fontLobster, pref(AppSettings.fontKey));
        // MainActivity reads the font back from the same preference that the settings screen
        // wrote.
        assertEquals(AppSettings.fontLobster, main.getSavedFont());

        SettingActivity again = (SettingActivity) AppRun.follow(new Intent("com.ixvario.SettingActivity"));
        assertTrue(((RadioButton) again.findViewById(R.id.radio_lobster)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.radio_zawgyi)).isChecked());
    }

    @Test
    public void manualDownloadBoxIsSavedAndShownOnReopen() {
        SettingActivity settings = (SettingActivity) AppRun.follow(new Intent("com.ixvario.SettingActivity"));
        CheckBox box = settings.findViewById(R.id.checkbox_manual_download);
        assertFalse(box.isChecked());
        // Each click flips the box, and the preference stores "true" or "false" to match.
        box.performClick();
        assertEquals("true", pref(AppSettings.manualDownloadKey));
        SettingActivity again = (SettingActivity) AppRun.follow(new Intent("com.ixvario.SettingActivity"));
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_manual_download)).isChecked());
        ((CheckBox) again.findViewById(R.id.checkbox_manual_download)).performClick();
        assertEquals("false", pref(AppSettings.manualDownloadKey));
    }

    @Test
    public void notificationsOffCancelsTheAlarmAndOnSchedulesItAtMainStart() {
        // The shadow alarm manager records every alarm the app schedules or cancels, so they can
        // be counted.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        MainActivity main = AppRun.startFromSplash();
        // Starting from the splash schedules exactly one alarm and marks it as scheduled in
        // preferences.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("true", pref(AppSettings.alarmScheduledKey));

        SettingActivity settings = (SettingActivity) fromDrawer(main, "Settings");
        CheckBox box = settings.findViewById(R.id.checkbox_notification);
        assertTrue(box.isChecked());
        // Turning notifications off cancels the alarm at once.
        box.performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals("false", pref(AppSettings.alarmScheduledKey));
        // While notifications are off, starting main again must not schedule anything.
        AppRun.follow(new Intent("com.ixvario.MainActivity"));
        assertEquals(0, alarms.getScheduledAlarms().size());

        SettingActivity again = (SettingActivity) AppRun.follow(new Intent("com.ixvario.SettingActivity"));
        CheckBox box2 = again.findViewById(R.id.checkbox_notification);
        assertFalse(box2.isChecked());
        // Turning notifications back on does not schedule the alarm by itself; the next start of
        // main does.
        box2.performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        AppRun.follow(new Intent("com.ixvario.MainActivity"));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("true", pref(AppSettings.alarmScheduledKey));
    }

    @Test
    public void alarmPostsANotificationThatOpensTheSplash() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        AppRun.startFromSplash();
        // The system delivers the alarm's broadcast to the receiver it names.
        PendingIntent alarm = alarms.getScheduledAlarms().get(0).operation;
        assertTrue(shadowOf(alarm).isBroadcast());
        Intent fired = shadowOf(alarm).getSavedIntent();
        ((BroadcastReceiver) Class.forName(fired.getComponent().getClassName()).getDeclaredConstructor()
                .newInstance()).onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted. Its content intent must open the splash screen.
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.notification_text), shadowOf(n).getContentText().toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), open.getComponent().getClassName());
    }

    // ---- about, help, messages, topics, web view

    @Test
    public void recreatedScreensKeepTheUpArrow() {
        for (Class<? extends Activity> screen : List.of(AboutUsActivity.class, HelpActivity.class,
                MessageActivity.class, FeatureActivity.class, AppListActivity.class)) {
            // Each screen is set up and then recreated, as on a configuration change, so the up
            // arrow must survive the rebuild.
            Activity recreated = Robolectric.buildActivity(screen).setup().recreate().get();
            int options = recreated.getActionBar().getDisplayOptions();
            // The screen's name is the failure message, so a failed assertion shows which screen
            // lost DISPLAY_HOME_AS_UP.
            assertTrue(screen.getSimpleName(), (options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }

    @Test
    public void aboutButtonsContactShareRateAndMore() {
        MainActivity main = AppRun.startFromSplash();
        AboutUsActivity about = (AboutUsActivity) fromDrawer(main, "About Us");
        String store = about.getString(R.string.url_playstore);

        // The started intent wraps a mailto SENDTO intent in EXTRA_INTENT. The address must match
        // the contact_email string.
        Intent contact = click(about, R.id.btn_contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto", contact.getScheme());
        assertEquals(about.getString(R.string.contact_email), contact.getData().getSchemeSpecificPart());
        Intent share = click(about, R.id.detail_btn_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share starts a chooser whose inner intent carries the Play Store URL as its text.
        assertEquals(store, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Intent rate = click(about, R.id.detail_btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        // More opens a developer page on the Play Store rather than the app's own page.
        Intent more = click(about, R.id.detail_btn_more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void helpShowsTheHelpText() {
        Activity help = AppRun.follow(new Intent("com.ixvario.HelpActivity"));
        // The text must match a TextView's full text exactly somewhere in the window's view tree.
        assertTrue(shows(help.getWindow().getDecorView(), help.getString(R.string.help_title)));
        assertTrue(shows(help.getWindow().getDecorView(), help.getString(R.string.help_channels)));
    }

    @Test
    public void messagesListAndTapOpensOnlyALink() {
        Activity messages = AppRun.follow(new Intent("com.ixvario.MessageActivity"));
        ListView list = messages.findViewById(R.id.msgitemlist);
        // Waits for all four messages to be loaded.
        assertTrue(AppRun.waitFor(() -> list.getCount() == 4));
        assertEquals("Messages", ((TextView) messages.findViewById(R.id.message)).getText().toString());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("New channels", ((TextView) row.findViewById(R.id.msgTitle)).getText().toString());

        shadowOf(list).performItemClick(0);
        // Row 0 has no link, so tapping it must start nothing. Row 1 opens its link with
        // ACTION_VIEW.
        assertNull(shadowOf(messages).getNextStartedActivity());
        shadowOf(list).performItemClick(1);
        Intent open = shadowOf(messages).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://www.news-proxy.example/watch/v1022", open.getDataString());
    }

    @Test
    public void uncheckedTopicIsSavedAndLeavesTheDrawer() {
        Activity topics = AppRun.follow(new Intent("com.ixvario.ManageTopicActivity"));
        List<?> options = AppSettings.getSortOptions();
        int sports = -1;
        for (int i = 0; i < options.size(); i++) {
            // Each topic box's view id equals its index in getSortOptions, so id i finds the box
            // for option i.
            CheckBox box = topics.findViewById(i);
            assertEquals(((DrawerItem) options.get(i)).getTitle(), box.getText().toString());
            assertTrue(box.isChecked());
            // Records the index of the Sports box. The value stays -1 if no box has that text.
            sports = box.getText().toString().equals("Sports") ? i : sports;
        }
        ((CheckBox) topics.findViewById(sports)).performClick();
        // The saved selection is topicKeys with "|sports" cut out. For example, if topicKeys were
        // news|sports|music, the result would be news|music.
        assertEquals(AppSettings.topicKeys.replace("|sports", ""), pref("selectedTopics"));

        // A freshly started main builds its drawer from the saved topics: Sports is left out and
        // Music stays.
        List<String> drawer = titles(AppRun.startFromSplash().findViewById(R.id.left_drawer));
        assertFalse(drawer.contains("Sports"));
        assertTrue(drawer.contains("Music"));
        Activity reopened = AppRun.follow(new Intent("com.ixvario.ManageTopicActivity"));
        assertFalse(((CheckBox) reopened.findViewById(sports)).isChecked());
    }

    @Test
    public void webViewLoadsTheUrlAndOpensOrSharesIt() {
        String url = "http://www.news-proxy.example/watch/v1001";
        WebViewActivity web = (WebViewActivity) AppRun.follow(
                new Intent("com.ixvario.WebViewActivity").putExtra("url", url));
        // The URL passed in the "url" extra must be the last one the shadow WebView loaded.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // The menu handler is called directly with a fake menu item, so no menu needs to be
        // inflated.
        web.onOptionsItemSelected(new RoboMenuItem(R.id.menu_browser));
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
        web.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        Intent share = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(url, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    // ---- helpers

    private static List<String> titles(ListView drawer) {
        // Drawer titles in row order. The callers' indexOf gives -1 for a title that is not
        // present.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < drawer.getCount(); i++) {
            out.add(((DrawerItem) drawer.getItemAtPosition(i)).getTitle());
        }
        return out;
    }

    private static Activity fromDrawer(MainActivity main, String title) {
        ListView drawer = main.findViewById(R.id.left_drawer);
        // Clicks the titled drawer row, then opens whatever activity main started in response.
        shadowOf(drawer).performItemClick(titles(drawer).indexOf(title));
        return AppRun.follow(shadowOf(main).getNextStartedActivity());
    }

    private FeedListActivity openChannels() {
        return (FeedListActivity) AppRun.follow(new Intent("com.ixvario.FeedListActivity"));
    }

    private static ListView channelList(Activity channels) {
        return channels.findViewById(R.id.feeditemlist);
    }

    /** Waits for the shown tab's channel rows and gives their names. */
    private static List<String> channelNames(Activity channels) {
        assertTrue(AppRun.waitFor(() -> channelList(channels).getCount() > 0));
        ListView list = channelList(channels);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.feedTitle)).getText().toString());
        }
        return names;
    }

    private static CheckBox follow(Activity channels, int row) {
        ListView list = channelList(channels);
        // Returns the follow box of a newly built row, not the view attached to the list.
        return list.getAdapter().getView(row, null, list).findViewById(R.id.feedFollow);
    }

    private String feedColumn(String shortcode, String column) {
        // Looks up one column of the feed row with the given shortcode. try-with-resources closes
        // the cursor, and the assertion fails if no row matches.
        try (Cursor c = new LocalDatabaseHelper(app).getReadableDatabase().query("feed", new String[]{column},
                "shortcode = ?", new String[]{shortcode}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // Cursor.getString returns null for an SQL NULL, which the date_viewed checks depend
            // on.
            return c.getString(0);
        }
    }

    private static boolean allRowsOf(ListView list, String channel) {
        for (int i = 0; i < list.getCount(); i++) {
            FeedEntry row = (FeedEntry) list.getItemAtPosition(i);
            // Rows that carry a native ad are skipped. An empty list returns true, so the caller
            // also requires a row count above zero.
            if (row.getNativeAd() == null && !channel.equals(row.getFeedShortCode())) {
                return false;
            }
        }
        return true;
    }

    private static ListView appList(AppListActivity apps) {
        ListView list = apps.findViewById(R.id.appitemlist);
        // Waits for at least one app row before returning the list.
        assertTrue(AppRun.waitFor(() -> list.getCount() > 0));
        return list;
    }

    private static com.ixvario.lib.AppItem appRow(ListView list, int i) {
        return (com.ixvario.lib.AppItem) list.getItemAtPosition(i);
    }

    private static Button appButton(ListView list, int i) {
        // The action button of a newly built row. Its label depends on whether the app is
        // installed.
        return list.getAdapter().getView(i, null, list).findViewById(R.id.btn_action);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The next activity the click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean shows(View view, String text) {
        // A depth-first search of the view tree that stops at the first TextView whose whole text
        // equals the given text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String pref(String key) {
        // Returns null when the key has never been saved.
        return ResponseHelper.getPreference(app, key, null);
    }
}
