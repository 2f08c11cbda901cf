/*
 * Main screen: hosts a fragment container for the item list and a navigation drawer rebuilt from
 * MenuLoader on every start. Drawer taps, menu actions and results from child activities all lead
 * into loadContent, which tracks the event, stores per-list load timestamps, and either asks the
 * existing ItemListFragment to load a list or swaps in a new one after saving the current type, id
 * and title as preferences. The stored menu and the showingFavourites and showingWatchLater flags
 * decide which options-menu items are visible. Native ads may be requested on each list load and
 * are handed to the list fragment when they arrive.
 */
package com.ixvario;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.ixvario.gui.ArticleSelectListener;
import com.ixvario.gui.DrawerAdapter;
import com.ixvario.gui.ItemListFragment;
import com.ixvario.gui.MessageFragment;
import com.ixvario.lib.AlarmReceiver;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.DrawerItem;
import com.ixvario.lib.FeedEntry;
import com.ixvario.lib.FeedItem;
import com.ixvario.lib.FeedItemLoader;
import com.ixvario.lib.MenuLoader;
import com.ixvario.util.IntentExtras;
import com.ixvario.util.ResponseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppResources
        implements AdListener, NativeAdsManager.Listener, ArticleSelectListener {
    /**
     * Drawer entries as DrawerItem objects, rebuilt in onStart and given to the drawer adapter;
     * selectItem indexes into it with the clicked position, so it must stay the adapter's list.
     */
    ArrayList drawerItems;
    /**
     * Kept from onCreateOptionsMenu; while it is null, updateMenuItems does nothing.
     */
    public Menu menu;
    private NativeAdsManager adLoader;
    private IntentExtras detailLauncher;
    /**
     * Request codes let onActivityResult tell which child activity returned; only detail, feed and
     * setting results are acted on there.
     */
    private int detailRequestCode = 22;
    int aboutRequestCode = 33;
    private int unusedRequestCode = 66;
    int feedRequestCode = 67;
    private int settingRequestCode = 77;
    /**
     * Set only by the watch-later and favourites drawer entries; they decide refresh visibility
     * when the menu is rebuilt and which saved list play-all plays.
     */
    boolean showingFavourites = false, showingWatchLater = false;
    /**
     * True when onCreate received saved state.
     */
    private boolean restored;

    // Handles a tap on an entry of the navigation drawer
    static void selectItem(MainActivity activity, int position) {
        // Marks the tapped row as checked and closes the drawer only when the layout has one.
        activity.drawerList.setItemChecked(position, true);
        if (activity.drawerLayout != null) {
            activity.drawerLayout.closeDrawer(activity.drawerList);
        }
        // Both flags and the menu are reset before branching, so only the favourites and
        // watch-later branches leave them set; a header entry just closes the drawer and resets
        // these.
        activity.showingFavourites = false;
        activity.showingWatchLater = false;
        activity.updateMenuItems("");
        DrawerItem selected = (DrawerItem) activity.drawerItems.get(position);
        // Fixed keys are matched first, and only entries with none of those keys fall through to
        // the type checks, so a feed, category or tag item whose key equals a fixed key gets the
        // fixed behaviour.
        if (!selected.getKey().equals("header")) {
            if (selected.getKey().equals("feeds")) {
                activity.trackEvent("view_feed_list", "");
                Intent feedListIntent = new Intent(activity.getStringRes(R.string.package_name) + ".FeedListActivity");
                activity.startActivityForResult(feedListIntent, activity.feedRequestCode);
                activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
            } else if (selected.getKey().equals("invite")) {
                activity.inviteFacebookFriends();
            } else if (selected.getKey().equals("moreapps")) {
                Intent appListIntent = new Intent(activity.getStringRes(R.string.package_name) + ".AppListActivity");
                activity.startActivity(appListIntent);
                activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
            } else if (selected.getKey().equals("setting")) {
                activity.openSettings();
            } else if (selected.getKey().equals("aboutus")) {
                Intent aboutIntent = new Intent(activity.getStringRes(R.string.package_name) + ".AboutUsActivity");
                activity.startActivityForResult(aboutIntent, activity.aboutRequestCode);
                activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
            } else if (selected.getKey().equals("whattowatch")) {
                // checkTimeStamp false means the one-hour check in loadContent never stops the
                // timestamp being saved for this list.
                activity.loadContent("home", "random", activity.getStringRes(R.string.what_to_watch), false);
                activity.setActionBarTitle(activity.getStringRes(R.string.what_to_watch));
            } else if (selected.getKey().equals("watch_later")) {
                activity.loadContent("watch_later", "watch_later", activity.getStringRes(R.string.watch_later), false);
                activity.setActionBarTitle(activity.getStringRes(R.string.watch_later));
                activity.showingWatchLater = true;
                activity.updateMenuItems("later");
            } else if (selected.getKey().equals("favourite")) {
                activity.loadContent("fav", "fav", activity.getStringRes(R.string.favourites), false);
                activity.setActionBarTitle(activity.getStringRes(R.string.favourites));
                activity.showingFavourites = true;
                activity.updateMenuItems("fav");
            } else if (selected.getType().equals("feed")) {
                activity.loadContent(selected.getType(), selected.getKey(), selected.getTitle(), true);
            } else if (selected.getType().equals("category")) {
                activity.loadContent(selected.getType(), selected.getKey(), selected.getTitle(), true);
                activity.setActionBarTitle(MenuLoader.findMenuItem(selected.getKey()).getTitle());
            } else if (selected.getType().equals("tag")) {
                activity.loadContent(selected.getType(), selected.getKey(), selected.getTitle(), true);
                activity.setActionBarTitle(selected.getTitle());
            }
        }
    }

    /**
     * Common entry for showing a list: type and id select the content, and title is used for
     * tracking and for the saved current list. With checkTimeStamp true, a stamp saved within the
     * past hour stops a new one being saved.
     */
    final void loadContent(String type, String id, String title,
                           Boolean checkTimeStamp) {
        // Asks for a fresh batch of native ads on each list load, when loadAds allows it.
        loadAds();
        trackEvent("view_category", type + ": " + title);
        // Get into Main Content Holder
        ItemListFragment itemListFragment = (ItemListFragment)
                getFragmentManager().findFragmentByTag("itemListFragTag");
        // Starts true only when isInviteSent() is false; in this method the value decides nothing
        // but whether the load timestamp is saved.
        Boolean showMessageFragment = !isInviteSent();
        // remember when this list was last loaded, unless it was loaded within the last hour
        {
            Calendar c = Calendar.getInstance();
            // Type and id are joined with no separator, e.g. type "feed" and id "abc" give
            // "item_lastupdated_feedabc".
            String prevTimestampKey = "item_lastupdated_" + type + id;
            String prevTimestampString = ResponseHelper.getPreference(this, prevTimestampKey, "0");
            // Worked case: a stamp saved 30 minutes ago is greater than now minus 3,600,000 ms, so
            // no new stamp is saved; the default "0" is always older than an hour. A stored value
            // that isn't a number makes Long.parseLong throw.
            if (checkTimeStamp && (Long.parseLong(prevTimestampString) > (c.getTimeInMillis() - (60 * 60 * 1000)))) {
                showMessageFragment = false;
            }
            if (showMessageFragment) {
                savePreference(prevTimestampKey, String.valueOf(c.getTimeInMillis()));
            }
        }
        MessageFragment messageFragment = (MessageFragment)
                getFragmentManager().findFragmentByTag("messageFragTag");
        // No message fragment shown, load the list in place
        if (messageFragment == null) {
            // If neither fragment is found, nothing is loaded.
            if (itemListFragment != null) {
                itemListFragment.loadItemList(type, id, title);
            }
        } else {
            // Message fragment shown, replace it with a new list fragment, which loads the list
            // saved here as the current one once it is attached
            Fragment newFragment = new ItemListFragment();
            // prepareListLoad later reads current_type from these preferences to set the menu.
            savePreference("current_type", type);
            savePreference("current_value", id);
            savePreference("current_title", title);
            // Replacing under the same tag "itemListFragTag" lets later lookups such as
            // onAdsLoaded find the new list; commit is asynchronous, so the fragment is not
            // attached yet when this returns.
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, newFragment, "itemListFragTag")
                    .commit();
        }
    }

    /**
     * "fav" or "later" hides refresh and any other value shows it; play-all is set hidden in both
     * branches.
     */
    final void updateMenuItems(String type) {
        if (menu != null) {
            if (type.equals("fav") || type.equals("later")) {
                menu.findItem(R.id.menu_refresh).setVisible(false);
                menu.findItem(R.id.menu_play_all).setVisible(false);
            } else {
                menu.findItem(R.id.menu_refresh).setVisible(true);
                menu.findItem(R.id.menu_play_all).setVisible(false);
            }
        }
    }

    /**
     * Returns early unless AppSettings.manualDownloadDefault is true; otherwise creates a new
     * NativeAdsManager asking for 4 ads, replacing any earlier one, with this activity as listener
     * so onAdsLoaded receives them. Any exception is printed and ignored.
     */
    private void loadAds() {
        if (!AppSettings.manualDownloadDefault) {
            return;
        }
        try {
            adLoader = new NativeAdsManager(this, getStringRes(R.string.fb_placement_id), 4);
            adLoader.setListener(this);
            adLoader.loadAds();
            Log.e("ERROR", "Loading ads..");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads saved entries of the given type through FeedItemLoader, passing "20", and plays their
     * ids as one YouTube standalone playlist; with no entries nothing happens.
     */
    private void playVideoList(String type) {
        FeedItemLoader fil = new FeedItemLoader();
        ArrayList<FeedEntry> itemList = fil.loadSavedItems(getApplicationContext(), type, "20");
        List<String> videoIds = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            // add(i, ...) appends, because i always equals the list's current size.
            videoIds.add(i, itemList.get(i).getId());
        }
        if (videoIds.size() != 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.wait), Toast.LENGTH_LONG).show();
            Intent intent = YouTubeStandalonePlayer.createVideosIntent(this, AppSettings.youtubeApiKey, videoIds);
            startActivity(intent);
            trackEvent("play_video_list", "");
        }
    }

    /**
     * Sets the menu for the list type loadItemList has just stored.
     */
    public final void prepareListLoad() {
        // With no stored type the default "" makes refresh visible.
        updateMenuItems(ResponseHelper.getPreference(this, "current_type", ""));
    }

    /**
     * Empties the list view before a new list is loaded into it.
     */
    public final void resetListView() {
        // Clearing the adapter drops the old rows; a layout without itemlist is skipped.
        ListView listView = (ListView) findViewById(R.id.itemlist);
        if (listView != null) {
            listView.setAdapter(null);
        }
    }

    public final boolean isRestored() {
        return restored;
    }

    final void openSettings() {
        Intent settingIntent = new Intent(getStringRes(R.string.package_name) + ".SettingActivity");
        startActivityForResult(settingIntent, settingRequestCode);
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
    }

    /**
     * Stamps the feed as viewed and saves it before loading when the entry carries a feed; the
     * list still loads when it doesn't.
     */
    public final void openFeed(FeedEntry feedItem) {
        FeedItem feed = feedItem.getFeed();
        if (feed != null) {
            feed.setDateViewed(ResponseHelper.currentTimestamp());
            feed.saveFeed(this);
        }
        loadContent("feed", feedItem.getFeedShortCode(), feedItem.getSource(), true);
    }

    @Override
    public final void onArticleSelected(FeedEntry feedItem, ArrayList secondaryItems) {
        Toast.makeText(this, getString(R.string.wait), Toast.LENGTH_SHORT).show();
        // The entry and secondary items travel to DetailActivity through IntentExtras, and its
        // result comes back to onActivityResult under detailRequestCode.
        Intent detailIntent = new Intent(getStringRes(R.string.package_name) + ".DetailActivity");
        if (detailLauncher != null) {
            IntentExtras.putItemsIntoIntent(detailIntent, feedItem, secondaryItems);
        } else {
            detailLauncher = new IntentExtras();
            IntentExtras.putItemsIntoIntent(detailIntent, feedItem, secondaryItems);
        }
        startActivityForResult(detailIntent, detailRequestCode);
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
    }

    @Override
    public final void onAdClicked() {
        Log.e("ERROR", "Ad Clicked");
    }

    @Override
    public final void onAdsLoaded() {
        // Takes up to 4 ads, the count requested in loadAds, skipping nulls, registers this
        // activity as each ad's listener and gives them to the current list fragment. If no list
        // fragment is found, the resulting exception is caught and printed.
        if (adLoader != null) {
            try {
                ArrayList<NativeAd> secondaryItems = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    NativeAd nextAd = adLoader.nextNativeAd();
                    if (nextAd != null) {
                        nextAd.setAdListener(this);
                        Log.e("ERROR", "Ad Title:" + nextAd.getAdTitle());
                        secondaryItems.add(nextAd);
                    }
                }
                ItemListFragment itemList = (ItemListFragment)
                        getFragmentManager().findFragmentByTag("itemListFragTag");
                itemList.setSecondaryItems(secondaryItems);
                Log.e("ERROR", "Native Ad loaded");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child activities here return RESULT_OK with an empty data Uri; an empty string means
        // nothing to open, otherwise the serialized entry selects the feed to load. A null data
        // intent or Uri throws here.
        if (requestCode == detailRequestCode && resultCode == RESULT_OK) {
            if (!data.getData().toString().equals("")) {
                FeedEntry feedItem = (FeedEntry) data.getSerializableExtra("obj");
                loadContent("feed", feedItem.getFeedShortCode(), feedItem.getSource(), true);
            }
        }
        // Feed list results carry a FeedItem under "feed"; its shortcode and name drive
        // loadContent with the one-hour check on.
        if (requestCode == feedRequestCode && resultCode == RESULT_OK) {
            if (!data.getData().toString().equals("")) {
                FeedItem feedItem = (FeedItem) data.getSerializableExtra("feed");
                loadContent("feed", feedItem.getShortcode(), feedItem.getName(), true);
            }
        }
        // An OK return from settings calls restoreSelection(false) on the list fragment, while the
        // refresh menu item passes true.
        if (requestCode == settingRequestCode && resultCode == RESULT_OK) {
            ItemListFragment itemList = (ItemListFragment)
                    getFragmentManager().findFragmentByTag("itemListFragTag");
            itemList.restoreSelection(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Exit is confirmed first; setCancelable(false) keeps the dialog up on back or outside
        // taps, and "No" with a null listener only dismisses it.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new ExitClickListener(this))
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_main);
        // Set before the early return so it is correct on every create.
        restored = savedInstanceState != null;
        if (findViewById(R.id.fragment_container) != null) {
            // On re-creation the fragment manager restores the list fragment itself, so adding one
            // would stack a second; ads are not requested in that case.
            if (savedInstanceState != null) {
                return;
            }
            ItemListFragment firstFragment = new ItemListFragment();
            // The launching intent's extras become the fragment's arguments.
            firstFragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, firstFragment, "itemListFragTag").commit();
            loadAds();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before any updateMenuItems call, which does nothing while menu is null.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Reset first, then reapply the favourites or watch-later state chosen before the menu
        // existed.
        updateMenuItems("");
        if (showingFavourites) {
            updateMenuItems("fav");
        }
        if (showingWatchLater) {
            updateMenuItems("later");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle sees the item first so the home button opens and closes the drawer.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                ItemListFragment itemList = (ItemListFragment)
                        getFragmentManager().findFragmentByTag("itemListFragTag");
                itemList.restoreSelection(true);
                return true;
            case R.id.menu_play_all:
                // Plays the saved list for the current drawer view; outside both views the click
                // is consumed and nothing plays.
                if (showingFavourites) {
                    playVideoList("favourite");
                }
                if (showingWatchLater) {
                    playVideoList("watch_later");
                }
                return true;
            case R.id.menu_setting:
                openSettings();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with activateApp in onResume for Facebook app event tracking.
        AppEventsLogger.deactivateApp(getApplicationContext(), getString(R.string.facebook_app_id));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(getApplicationContext(), getString(R.string.facebook_app_id));
    }

    @Override
    public void onStart() {
        super.onStart();
        String notificationScheduledKey = AppSettings.alarmScheduledKey;
        // The alarm is scheduled once: the flag saved as "true" prevents rescheduling on later
        // starts until SettingActivity resets it.
        if (ResponseHelper.isFeatureEnabled(this)) {
            String notificationScheduled = ResponseHelper.getPreference(this, notificationScheduledKey, "false");
            if (!notificationScheduled.equals("true")) {
                AlarmReceiver.scheduleAlarm(this);
                savePreference(notificationScheduledKey, "true");
            }
        }
        // Rebuilt on every start from shared preferences, so menu preferences changed in other
        // screens appear on return.
        drawerItems = MenuLoader.loadMenu(getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE), getApplicationContext());
        drawerList = (ListView) findViewById(R.id.left_drawer);
        DrawerAdapter adapter = new DrawerAdapter(this, R.layout.drawer_item, drawerItems, getSavedFont());
        drawerList.setAdapter(adapter);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this, (byte) 0));
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Shadow, home-as-up and the toggle are set up only when the layout contains
        // drawer_layout; otherwise onOptionsItemSelected skips the toggle while it is null.
        if (drawerLayout != null) {
            drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeButtonEnabled(true);
            drawerToggle = new MainDrawerToggle(this, this, drawerLayout,
                    R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.setDrawerListener(drawerToggle);
        }
    }
}
