/*
 * Base activity holding helpers shared by the app's screens: preference reads and writes, font
 * lookup and application, version and install checks, screen metrics, URL navigation, Google
 * Analytics events and a Facebook invite flow. onCreate must run before members that use shared
 * state. It initialises the Facebook SDK and creates the callbackManager that onActivityResult and
 * the invite flow use. It also primes the tracker, initialises the global ImageLoader and starts
 * AppRate monitoring. Drawer fields are left for subclasses to set, and the lifecycle hooks touch
 * drawerToggle only when drawerLayout is non-null. onStart and onStop pair the analytics start and
 * stop reports.
 */
package com.ixvario;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.AppInviteContent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FacebookInviteDialog;
import com.ixvario.util.ResponseHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import hotchemi.android.rate.AppRate;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings("ALL")
public class AppInfoProvider extends FragmentActivity {

    // Facebook Callback
    private CallbackManager callbackManager;
    // Drawer
    protected DrawerLayout drawerLayout;
    protected ListView drawerList;
    /**
     * Used only when drawerLayout is non-null, so a subclass that sets drawerLayout must also set
     * this toggle before onConfigurationChanged or onPostCreate run.
     */
    protected ActionBarDrawerToggle drawerToggle;

    public final String getStringRes(int id) {
        return getResources().getString(id);
    }

    // Apply saved font
    public final void applyFont(TextView textView) {
        String savedFont = getSavedFont();
        // The system font needs no asset, so the view keeps its typeface. Any other name is loaded
        // from the assets fonts folder: a saved name "a.ttf" becomes "fonts/a.ttf". A new Typeface
        // is built from assets on every call.
        if (!savedFont.equals(AppSettings.systemFont)) {
            String fontPath = "fonts/" + savedFont;
            Typeface newFont = Typeface.createFromAsset(getAssets(), fontPath);
            textView.setTypeface(newFont);
        }
    }

    // Get saved font
    public final String getSavedFont() {
        // A stored name that is not in AppSettings.fonts is replaced by the default, so applyFont
        // only builds asset paths from listed names or the default.
        String font = ResponseHelper.getPreference(this, AppSettings.fontKey, AppSettings.defaultFont);
        List<String> allowedFonts = Arrays.asList(AppSettings.fonts);
        if (!allowedFonts.contains(font)) {
            font = AppSettings.defaultFont;
        }
        return font;
    }

    // Get App version
    public final String getAppVersion() {
        // Stays null when the package manager cannot find this package, so callers get null rather
        // than an exception.
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return version;
    }

    // Open url in the in-app web view
    public void openWebView(String url) {
        // Implicit intent whose action is the package_name string plus ".WebViewActivity". It
        // opens whichever activity declares that action and passes the url in the "url" extra.
        // AppResources overrides this method.
        Intent intent = new Intent(getStringRes(R.string.package_name) + ".WebViewActivity");
        intent.putExtra("url", url);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
    }

    // Open url in external broswer
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    // Save Preference
    public final void savePreference(String key, String value) {
        SharedPreferences sharedPreference = getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
    public final float getScreenWidthDp() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = getResources().getDisplayMetrics().density;
        // Converts the pixel width to dp by dividing by density; for example, 1080 px at density
        // 3.0 gives 360 dp.
        return outMetrics.widthPixels / density;
    }

    public final float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    // Is package installed
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = getApplicationContext().getPackageManager();
        try {
            // Only whether the lookup succeeds matters: it throws NameNotFoundException for a
            // package that is not installed, and that maps to false.
            pm.getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Google Analytics method for detail screen
     */
    public final void trackScreen(String screen) {
        // A hit is sent only when the screen name matches one of the event names handled in
        // trackEvent; any other name sends nothing.
        trackEvent(screen, "");
    }

    /**
     * Google Analytics method for feed item
     *
     * @param event
     * @param label
     */
    public final void trackEvent(String event, String label) {
        Tracker mTracker = ((MyApplication) getApplication()).getTracker();
        Resources res = getResources();
        // Zero means no category matched. An unmatched event leaves it at zero, and no hit is
        // sent. A null event throws NullPointerException at the switch.
        int categoryId = 0;
        switch (event) {
            case "app_open":
            case "app_install":
            case "app_rate":
                categoryId = R.string.analytics_category_app;
                break;
            case "view_feed_list":
            case "view_category":
            case "view_feed":
                categoryId = R.string.analytics_category_page;
                break;
            case "play_video_list":
            case "play_video_detail":
            case "view_on_web":
            case "add_to_fav":
            case "add_to_watch_later":
            case "share_video":
                categoryId = R.string.analytics_category_video;
                break;
            case "feature_fav_invite":
                categoryId = R.string.analytics_category_feature;
                break;
        }

        if (categoryId != 0){
            // For example, trackEvent("add_to_fav", "") sends category analytics_category_video,
            // action add_to_fav and an empty label.
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(res.getString(categoryId)).setAction(event).setLabel(label).build());
        }
    }

    public final void setActionBarTitle(String title) {
        getActionBar().setTitle(title);
    }

    // Facebook invite
    public final void inviteFacebookFriends() {
        Context context = getBaseContext();
        CharSequence text = "Please wait to invite your friends on Facebook";
        int duration = Toast.LENGTH_LONG;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();

        // Invitation dialog
        new FacebookInviteDialog(this, callbackManager);
        // The dialog is constructed with this activity's callbackManager before the static canShow
        // check. The install-Facebook toast appears both when canShow is false and when building
        // or showing the invite throws.
        if (FacebookInviteDialog.canShow()) {
            try {
                String appLinkUrl = getStringRes(R.string.facebook_invite_url);
                String previewImageUrl = getStringRes(R.string.facebook_invite_image);
                Log.e("ERROR", appLinkUrl + previewImageUrl);
                FacebookInviteDialog.show(this, new AppInviteContent.Builder()
                        .setApplinkUrl(appLinkUrl)
                        .setPreviewImageUrl(previewImageUrl)
                        .build());
            } catch(Exception e) {
                context = getBaseContext();
                text = "Please install Facebook App to invite friends";
                duration = Toast.LENGTH_LONG;

                toast = Toast.makeText(context, text, duration);
                toast.show();
            }
        } else {
                context = getBaseContext();
                text = "Please install Facebook App to invite friends";
                duration = Toast.LENGTH_LONG;

                toast = Toast.makeText(context, text, duration);
                toast.show();
        }
    }

    // Check if the invite is already sent
    public final boolean isInviteSent() {
        String fi = ResponseHelper.getPreference(this, AppSettings.inviteSentKey, "false");

        // Any stored value other than "false" counts as sent. A missing key defaults to "false"
        // and so reads as not sent.
        if (!fi.equals("false")) {
            return true;
        } else {
            return false;
        }
    }

    // On Activity Result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the callbackManager created in onCreate, where the Facebook SDK
        // handles results from its own dialogs.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // On Configuration Change
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerLayout != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    // On Create
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialise Facebook
        Context context = getApplicationContext();
        // The SDK is initialised before callbackManager is created below.
        FacebookSdk.sdkInitialize(context);

        // Google Analytics
        MyApplication application = (MyApplication) getApplication();
        // Called only so the tracker exists early; the returned value is discarded, and trackEvent
        // fetches it again.
        application.getTracker();

        // Facebook callback manager
        callbackManager = CallbackManager.Factory.create();

        ImageLoader imageLoader = ImageLoader.getInstance();
        Context ctx = getApplicationContext();
        // Initialises the process-wide ImageLoader singleton with a default configuration built
        // from the application context.
        imageLoader.init(new ImageLoaderConfiguration.Builder(ctx).build());

        // Rate prompt thresholds are 5 install days, 5 launches and a remind interval of 2. Button
        // presses go to RateClickListener, which logs them as app_rate events.
        AppRate.with(this)
                .setInstallDays(5)
                .setLaunchTimes(5)
                .setRemindInterval(2)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new RateClickListener(this))
                .monitor();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerLayout != null) {
            // Syncs the toggle indicator with the drawer's open state after the activity's
            // restored state is applied.
            drawerToggle.syncState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Report the activity start to analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
