package com.ixvario.lib;

import java.util.ArrayList;

/**
 * Keys, defaults and fixed lists the app reads. A key written under one name and read under
 * another is the same key.
 */
public final class AppSettings {

    // Preferences file
    public static final String preferencesName = "SMNews";
    public static final String prefsName = preferencesName;

    // Preference keys
    public static final String fontKey = "font";
    public static final String notificationEnabledKey = "notification_enabled";
    public static final String notificationKey = notificationEnabledKey;
    public static final String alarmScheduledKey = "alarm_scheduled";
    public static final String inviteSentKey = "manual_download";
    public static final String manualDownloadKey = inviteSentKey;
    public static final String featureUnlockedKey = "feature_unlocked";
    public static final String installFlagKey = featureUnlockedKey;
    public static final String FEATURE_KEY = "feature_shown";

    // Defaults
    public static final boolean notificationsDefault = false;
    public static final boolean manualDownloadDefault = true;

    // Message types; compared by reference, so callers pass these constants
    public static final String errorKey = "error";
    public static final String infoKey = "info";
    public static final String channelsKey = "channels";
    public static final String essentialAppsKey = "essential_apps";

    // Fonts, file names under assets/fonts/
    public static final String fontDancing = "DancingScript-Regular.ttf";
    public static final String fontExo = "Exo-Regular.ttf";
    public static final String fontLobster = "Lobster-Regular.ttf";
    public static final String fontRoboto = "Roboto-Regular.ttf";
    public static final String fontZawgyi = "ZAWGYIONE.TTF";
    public static final String noneValue = "none";
    public static final String fontNone = noneValue;
    public static final String systemFont = noneValue;
    public static final String defaultFont = fontZawgyi;
    public static final String[] fonts = {fontDancing, fontExo, fontLobster, fontRoboto, fontZawgyi, fontNone};

    // Content server
    public static final String apiKey = "ixvario-client";
    public static final String youtubeApiKey = "ixvario-youtube";

    // Topics: the drawer entries selected by default and the categories of the home list
    public static final String topicKeys = "header|whattowatch|feeds|news|entertainment|sports|music|moreapps|setting|aboutus|invite";
    public static final String topicKeysDefault = "news,entertainment,sports,music";
    public static final String defaultSortKey = "news";
    public static final String defaultSortLabel = "News";

    // List positions of native ads; MainActivity asks for four ads
    public static final int[] nativeAdPositions = {2, 7};

    /**
     * The whole drawer definition, built anew on each call.
     */
    public static ArrayList getSortOptions() {
        ArrayList items = new ArrayList();
        items.add(new DrawerItem().setKey("header").setTitle("IxvaRio News"));
        items.add(new DrawerItem().setKey("whattowatch").setTitle("What to Watch"));
        items.add(new DrawerItem().setKey("feeds").setTitle("Channels"));
        items.add(new DrawerItem().setKey("news").setTitle("News"));
        items.add(new DrawerItem().setKey("entertainment").setTitle("Entertainment"));
        items.add(new DrawerItem().setKey("sports").setTitle("Sports"));
        items.add(new DrawerItem().setKey("music").setTitle("Music"));
        items.add(new DrawerItem().setKey("moreapps").setTitle("More Apps"));
        items.add(new DrawerItem().setKey("setting").setTitle("Settings"));
        items.add(new DrawerItem().setKey("aboutus").setTitle("About Us"));
        items.add(new DrawerItem().setKey("invite").setTitle("Invite Friends"));
        return items;
    }

    /**
     * The channel screen's tabs: one per category.
     */
    public static ArrayList getTravelFilters() {
        ArrayList filters = new ArrayList();
        filters.add(new FilterItem("channel", "news", "News"));
        filters.add(new FilterItem("channel", "entertainment", "Entertainment"));
        filters.add(new FilterItem("channel", "sports", "Sports"));
        filters.add(new FilterItem("channel", "music", "Music"));
        return filters;
    }
}
