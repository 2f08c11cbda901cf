/*
 * Robolectric tests for the buttons on each row of the main list, the detail screen's pager, menu
 * and buttons, and the feature screen a save opens while saving is locked. Tests find rows by item
 * id rather than by position, and open screens by following the intent the app last started. They
 * check stored rows by reading feed_item straight from the SMNews.db file. Saving starts locked,
 * and unlock walks through the more-apps screen, so tests that need stored rows call it before
 * pressing save buttons.
 */
package com.ixvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ixvario.lib.DrawerItem;
import com.ixvario.lib.FeedEntry;
import com.ixvario.view.UnderlinePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Row actions of the main list, the detail pager and the feature screen of the locked save. */
@RunWith(RobolectricTestRunner.class)
public class RowAndDetailTest {
    /**
     * Prefix of every item's web link: the link is this plus the item id, and a share adds
     * ?ref=share.
     */
    private static final String WATCH = "http://www.news-proxy.example/watch/";

    // ---- row actions

    @Test
    public void playShowsLargeImageDialogThatCloseDismisses() {
        // A row without an image hides play. For a row with one, play opens a dialog that loads
        // the large image, and close dismisses it.
        MainActivity main = AppRun.startFromSplash();
        // no image: no play
        assertEquals(View.INVISIBLE, row(main, "v1005").findViewById(R.id.feedItemPlay).getVisibility());
        // Starts from an empty memory cache, so the large image is loaded again into the dialog's
        // view.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
        row(main, "v1004").findViewById(R.id.feedItemPlay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.full_image);
        // startsWith, because the loader's entry for a view may add more after the image URI.
        assertTrue(com.nostra13.universalimageloader.core.ImageLoader.getInstance().getLoadingUriForView(image)
                .startsWith("http://www.news-proxy.example/images/v1004-l.png"));
        assertTrue(AppRun.waitFor(() -> image.getDrawable() != null));
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lockedSaveOpensFeatureScreenAndStoresNothing() {
        // While saving is locked, favourite and watch later each start the feature screen with the
        // row's item, and nothing is stored.
        MainActivity main = AppRun.startFromSplash();
        row(main, "v1001").findViewById(R.id.feedItemFav).performClick();
        Intent feature = next(main);
        assertEquals("com.ixvario.FeatureActivity", feature.getAction());
        assertEquals("v1001", ((FeedEntry) feature.getSerializableExtra("obj")).getId());
        row(main, "v1004").findViewById(R.id.feedItemLater).performClick();
        assertEquals("com.ixvario.FeatureActivity", next(main).getAction());
        // saved() returns an empty list when the database file is missing or feed_item has no
        // rows.
        assertEquals("[]", saved().toString());
    }

    @Test
    public void unlockedSaveStoresItemOnceWithToast() {
        // Unlocked saves each show a toast and are stored once: saving v1001 as a favourite a
        // second time adds no row, and no screen starts.
        MainActivity main = AppRun.startFromSplash();
        unlock(main);
        row(main, "v1001").findViewById(R.id.feedItemFav).performClick();
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        row(main, "v1004").findViewById(R.id.feedItemLater).performClick();
        assertEquals("Added to Watch Later", ShadowToast.getTextOfLatestToast());
        row(main, "v1001").findViewById(R.id.feedItemFav).performClick();
        // saved() sorts by type and then by id, so the expected string has a fixed order.
        assertEquals("[favourite:v1001, watch_later:v1004]", saved().toString());
        assertEquals(null, next(main));
    }

    @Test
    public void removeDropsOnlyThatRowAndSavedType() {
        // Remove in the favourites list drops only that row and only its favourite record; v1001
        // stays in watch later.
        MainActivity main = AppRun.startFromSplash();
        unlock(main);
        row(main, "v1001").findViewById(R.id.feedItemFav).performClick();
        row(main, "v1004").findViewById(R.id.feedItemFav).performClick();
        row(main, "v1001").findViewById(R.id.feedItemLater).performClick();
        drawer(main, "favourite");
        View saved = row(main, "v1001");
        // Inside the favourites list, the favourite button is hidden.
        assertEquals(View.INVISIBLE, saved.findViewById(R.id.feedItemFav).getVisibility());
        saved.findViewById(R.id.feedItemRemove).performClick();
        assertEquals("v1004", ids(AppRun.list(main)));
        assertEquals("[favourite:v1004, watch_later:v1001]", saved().toString());
    }

    @Test
    public void optionsOpenWebShareAndDetail() {
        // The options popup's three actions: open the web link, share it with ?ref=share added,
        // and open the row's detail along with the whole six-item list.
        MainActivity main = AppRun.startFromSplash();
        row(main, "v1001").findViewById(R.id.feedItemOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(R.id.menu_webview, 0);
        Intent web = next(main);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(WATCH + "v1001", web.getDataString());
        popup.getMenu().performIdentifierAction(R.id.menu_share, 0);
        assertShared(next(main), WATCH + "v1001?ref=share");
        popup.getMenu().performIdentifierAction(R.id.menu_detail, 0);
        Intent detail = next(main);
        assertEquals("com.ixvario.DetailActivity", detail.getAction());
        assertEquals("v1001", ((FeedEntry) detail.getSerializableExtra("obj")).getId());
        assertEquals(6, ((List<?>) detail.getSerializableExtra("objs")).size());
    }

    @Test
    public void sourceLoadsThatChannelsList() {
        // Tapping a row's source loads that channel's list, here the three items v1004 to v1006.
        MainActivity main = AppRun.startFromSplash();
        row(main, "v1004").findViewById(R.id.feedItemSource).performClick();
        ListView list = AppRun.list(main);
        assertTrue(AppRun.waitFor(() -> ids(list).equals("v1004,v1005,v1006")));
    }

    @Test
    public void featureScreenInviteInstallBack() {
        // The feature screen's three buttons, each tried on a new screen built from the same
        // intent. Invite shows a toast when no app takes it, install opens the app list and
        // finishes, and back finishes with OK.
        MainActivity main = AppRun.startFromSplash();
        row(main, "v1001").findViewById(R.id.feedItemFav).performClick();
        Intent intent = next(main);

        Activity feature = AppRun.follow(intent);
        feature.findViewById(R.id.btn_invite).performClick();
        assertEquals("Please install Facebook App to invite friends", ShadowToast.getTextOfLatestToast());

        feature = AppRun.follow(intent);
        feature.findViewById(R.id.btn_install).performClick();
        assertEquals("com.ixvario.AppListActivity", shadowOf(feature).getNextStartedActivity().getAction());
        assertTrue(feature.isFinishing());

        feature = AppRun.follow(intent);
        feature.findViewById(R.id.btn_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(feature).getResultCode());
        assertTrue(feature.isFinishing());
    }

    // ---- detail pager

    @Test
    public void detailOpensAtTappedRowAndSwipeTurnsPageAndIndicator() {
        // The pager opens at the tapped row's page, counting only non-ad rows. A swipe to the left
        // moves to the next item and the underline one share right, and a swipe back returns both.
        MainActivity main = AppRun.startFromSplash();
        ListView list = AppRun.list(main);
        int at = pos(list, "v1005");
        int page = pageOf(list, at);
        DetailActivity detail = openDetail(main, at);
        ViewPager pager = detail.findViewById(R.id.pager);
        assertEquals(page, pager.getCurrentItem());
        assertEquals(item(list, at).getTitle(), pageTitle(pager));
        // A negative dx drags to the left, towards the next page.
        swipe(pager, -300);
        assertEquals(page + 1, pager.getCurrentItem());
        assertEquals(item(list, pos(list, "v1002")).getTitle(), pageTitle(pager));
        UnderlinePageIndicator indicator = detail.findViewById(R.id.indicator);
        assertTrue(indicator.getWidth() > 0);
        // Six pages make each share width / 6; the 0.5 px tolerance allows for float rounding.
        assertEquals(indicator.getWidth() / 6f * (page + 1), underlineLeft(indicator), 0.5f);
        swipe(pager, 300);
        assertEquals(page, pager.getCurrentItem());
        assertEquals(indicator.getWidth() / 6f * page, underlineLeft(indicator), 0.5f);
    }

    @Test
    public void detailMenuActsOnCurrentPage() {
        // Menu actions use the page shown after the swipe: opened on v1004, one swipe to the left
        // shows v1001.
        MainActivity main = AppRun.startFromSplash();
        DetailActivity detail = openDetail(main, pos(AppRun.list(main), "v1004"));
        swipe(detail.findViewById(R.id.pager), -300);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_webview));
        assertEquals(WATCH + "v1001", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
        assertShared(shadowOf(detail).getNextStartedActivity(), WATCH + "v1001?ref=share");
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_favourite));
        Intent feature = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.ixvario.FeatureActivity", feature.getAction());
        assertEquals("v1001", ((FeedEntry) feature.getSerializableExtra("obj")).getId());
    }

    @Test
    public void detailButtonsOpenShareAndSave() {
        // With saving unlocked, the detail buttons open and share v1002's link and save it to both
        // favourites and watch later.
        MainActivity main = AppRun.startFromSplash();
        unlock(main);
        DetailActivity detail = openDetail(main, pos(AppRun.list(main), "v1002"));
        detail.findViewById(R.id.detail_btn_view).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(WATCH + "v1002", web.getDataString());
        detail.findViewById(R.id.detail_btn_share).performClick();
        // no link_share: the link
        assertShared(shadowOf(detail).getNextStartedActivity(), WATCH + "v1002");
        detail.findViewById(R.id.detail_btn_favorite).performClick();
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.feedItemLater).performClick();
        assertEquals("Added to Watch Later", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.feedItemFav).performClick();
        assertEquals("[favourite:v1002, watch_later:v1002]", saved().toString());
    }

    @Test
    public void detailMoreReturnsChannelAndMainLoadsIt() {
        // More on the detail screen finishes with the item's channel shortcode as data. Handing
        // that result to main loads that channel's list.
        MainActivity main = AppRun.startFromSplash();
        ListView list = AppRun.list(main);
        shadowOf(list).performItemClick(pos(list, "v1004"));
        Intent request = next(main);
        // a copy: building the activity sets the component on the intent it is given
        DetailActivity detail = (DetailActivity) AppRun.follow(new Intent(request));
        detail.findViewById(R.id.detail_btn_more).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals("city-news", result.getDataString());
        assertEquals("v1004", ((FeedEntry) result.getSerializableExtra("obj")).getId());
        // Delivers the result as the detail screen's answer to the request main started.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        assertTrue(AppRun.waitFor(() -> ids(list).equals("v1004,v1005,v1006")));
    }

    // ---- helpers

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static FeedEntry item(ListView list, int i) {
        return (FeedEntry) list.getItemAtPosition(i);
    }

    /**
     * Position of the row with this id, ad rows included; fails and lists the ids when there is
     * none.
     */
    private static int pos(ListView list, String id) {
        for (int i = 0; i < list.getCount(); i++) {
            if (id.equals(item(list, i).getId())) {
                return i;
            }
        }
        throw new AssertionError("no row " + id + " in " + ids(list));
    }

    /** The detail page of a list position: ad rows are not pages. */
    private static int pageOf(ListView list, int at) {
        // Counts the non-ad rows before position at. With an ad at row 2, position 4 is page 3.
        int page = 0;
        for (int i = 0; i < at; i++) {
            page += item(list, i).getNativeAd() == null ? 1 : 0;
        }
        return page;
    }

    /** Ids of the list's item rows (ads left out), in order. */
    private static String ids(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            if (item(list, i).getNativeAd() == null) {
                ids.add(item(list, i).getId());
            }
        }
        return String.join(",", ids);
    }

    private static View row(MainActivity main, String id) {
        ListView list = AppRun.list(main);
        return list.getAdapter().getView(pos(list, id), null, list);
    }

    private static void drawer(MainActivity main, String key) {
        // Finds the drawer row by key, not by position, and fails when no entry has that key.
        for (int i = 0; i < main.drawerItems.size(); i++) {
            if (((DrawerItem) main.drawerItems.get(i)).getKey().equals(key)) {
                shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no drawer entry " + key);
    }

    /** Unlocks saving as the app does: more apps from the drawer, then an app's install button. */
    private static void unlock(MainActivity main) {
        drawer(main, "moreapps");
        Activity apps = AppRun.follow(next(main));
        ListView list = apps.findViewById(R.id.appitemlist);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_action).performClick();
        // The install button starts the store page; its intent is taken off here and not checked.
        next(apps); // the store page
    }

    private static DetailActivity openDetail(MainActivity main, int at) {
        shadowOf(AppRun.list(main)).performItemClick(at);
        return (DetailActivity) AppRun.follow(next(main));
    }

    private static String pageTitle(ViewPager pager) {
        return ((TextView) pager.findViewById(R.id.detail_txt_title)).getText().toString();
    }

    private static void swipe(View pager, float dx) {
        // A down, a halfway move and an up, 10 ms apart each, all at the same height; the sign of
        // dx sets the direction of the drag.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 400 + dx / 2, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 400 + dx, 200, 0));
    }

    /** Where the indicator draws its underline. */
    private static float underlineLeft(View indicator) {
        // Stays -1 if nothing is drawn, so a skipped draw is told apart from an underline at 0.
        float[] left = {-1};
        // A Canvas that only records the left edge of the rectangle it is asked to draw.
        indicator.draw(new Canvas() {
            @Override
            public void drawRect(float l, float t, float r, float b, Paint paint) {
                left[0] = l;
            }
        });
        return left[0];
    }

    private static void assertShared(Intent chooser, String text) {
        // A share is a chooser wrapping a send intent, whose text is the link and whose subject
        // ends with the app's tag.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("via IxvaRio News"));
    }

    /** Rows of feed_item in SMNews.db as "saved_type:video_id". */
    private static List<String> saved() {
        // Reads the app's database file directly and read-only; a missing file means nothing has
        // been saved.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("SMNews.db");
        List<String> rows = new ArrayList<>();
        if (file.exists()) {
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT saved_type, video_id FROM feed_item ORDER BY 1, 2", null)) {
                while (c.moveToNext()) {
                    rows.add(c.getString(0) + ":" + c.getString(1));
                }
            }
        }
        return rows;
    }
}
