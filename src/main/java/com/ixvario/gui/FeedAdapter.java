/*
 * Renders the feed list, where each FeedEntry becomes one row and each row wires its own click
 * listeners. getView inflates a fresh layout per entry: a compact sponsored row, a native ad row
 * bound through the Facebook NativeAd API, or the regular feed row with play, favourite, watch
 * later, remove and options controls. setAds swaps loaded native ads into list positions whose
 * entries already carry a native ad, then refreshes the list. The context must be a MainActivity,
 * since several calls cast it.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.ixvario.MainActivity;
import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedEntry;
import com.ixvario.lib.FeedItem;
import com.ixvario.lib.FeedItemLoader;
import com.ixvario.util.AdapterHolder;
import com.ixvario.util.ImageDisplayHelper;

import java.util.ArrayList;

/**
 * Binds FeedEntry rows of three kinds picked by getFeedShortCode: "smad", "fbad" with a native ad,
 * and all others. Each branch inflates a new view in place of the one passed in.
 */
public final class FeedAdapter extends ArrayAdapter {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private AdapterHolder observer;

    /**
     * Package-private so SourceClickListener can read it when it opens its image dialog.
     */
    Context context;

    /**
     * Holds only the AdChoicesView from the most recently bound native ad row.
     */
    private AdChoicesView nativeAdView;
    private int          layoutId   = R.layout.list_item;
    private LayoutInflater inflater;
    private ArrayList      items;
    private String         fontName;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public FeedAdapter(Context context, int layout, ArrayList objects, String fontName, DisplayMetrics metrics) {

        // The base adapter and the items field share one list object, so setAds's in-place edits
        // are also seen by the base class.
        super(context, R.layout.list_item, objects);

        inflater         = LayoutInflater.from(context);
        this.context     = context;
        this.layoutId    = R.layout.list_item;
        this.items       = objects;
        this.fontName    = fontName;

    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    private void bindSourceAndImage(View view, FeedEntry feedEntry) {

        // The thumbnail of the entry's feed loads asynchronously into the source logo through
        // FeedImageLoadCallback. A null feed skips the load, and any exception from starting it is
        // swallowed. Both the source name and the logo open the feed through their own
        // FeedItemOpenListener.
        FeedItem  feed       = feedEntry.getFeed();
        TextView  source     = (TextView) view.findViewById(R.id.feedItemSource);
        ImageView sourceLogo = (ImageView) view.findViewById(R.id.feedImage);

        if (feed != null) {
            try {
                android.support.v4.app.q.b(context)
                .loadImage(feed.getThumbnail(), new FeedImageLoadCallback(this, sourceLogo));
            } catch (Exception e) {
            }
        }

        source.setText(feedEntry.getSource());
        source.setOnClickListener(new FeedItemOpenListener(this, context, feedEntry));
        sourceLogo.setOnClickListener(new FeedItemOpenListener(this, context, feedEntry));

    }

    private void bindThumbnail(View view, FeedEntry feedEntry, boolean isSmall) {

        ImageView thumbnail = (ImageView) view.findViewById(R.id.feedItemImage);

        String  imageSrc = feedEntry.getImageMedium();
        // Screens wider than 800 dp count as tablets, and the small flag overrides both choices.
        // Example: at 900 dp with isSmall false the large image is used, at 600 dp the medium one,
        // and with isSmall true the small one at any width.
        boolean isTablet = (((MainActivity) context).getScreenWidthDp() > 800) ? true : false;

        if (isTablet==true) {
            imageSrc = feedEntry.getImageLarge();
        }

        if (isSmall==true) {
            imageSrc = feedEntry.getImageSmall();
        }

        ImageDisplayHelper.display(thumbnail, imageSrc, null);

    }

    /**
     * An empty ad list returns at once, leaving rows and view untouched. Because the method is
     * synchronized, concurrent calls to setAds run one after another on the shared list.
     */
    public final synchronized void setAds(ArrayList ads) {

        if (ads.size() == 0) {
            return;
        }

        // The AdapterHolder is created once, on the first non-empty batch, and reused by later
        // calls.
        if (observer != null) {
            AdapterHolder pouch = observer;
        } else {
            observer = new AdapterHolder(this);
            AdapterHolder pouch = observer;
        }

        ArrayList feedItems = items;

        if (feedItems.size() != 0) {

            FeedItemLoader helper = new FeedItemLoader();

            // adIndex walks the ads in order while i walks the rows. Example: two ads and
            // placeholders at rows 2, 5 and 8 put ads[0] at row 2 and ads[1] at row 5.
            int adIndex  = 0;
            int feedSize = feedItems.size();

            // replace each ad placeholder with the next loaded native ad
            for (int i = 0; i < feedSize; i++) {
                FeedEntry loopItem = (FeedEntry) feedItems.get(i);
                // Placeholders past the last ad keep the ad they hold.
                if (loopItem.getNativeAd() != null && adIndex < ads.size()) {
                    NativeAd ad = (NativeAd) ads.get(adIndex);
                    adIndex ++;

                    FeedEntry adItem = helper.fromNativeAd(ad);
                    // Removing and then adding at the same index keeps the list size, so feedSize
                    // and later indexes stay valid; setIndex stores the row position in the new
                    // entry.
                    feedItems.remove(i);
                    feedItems.add(i, adItem.setIndex(i).setNativeAd(ad));
                }
            }
        }

        items = feedItems;
        // Makes the list rebind its rows, so replaced entries are rebuilt through getView.
        notifyDataSetChanged();

    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {

        // The passed-in view is returned only for a null entry; every non-null entry falls into a
        // branch that inflates a new layout.
        View v = view;

        if (v == null) {
            LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater2.inflate(layoutId, null);
        }

        FeedEntry feedEntry = (FeedEntry) items.get(index);

        if (feedEntry != null) {

            // A "fbad" item whose native ad is not a NativeAd falls through to the regular
            // row.
            if (feedEntry.getFeedShortCode().equals("smad")) {

                v = inflater.inflate(R.layout.list_item_smad, parent, false);

                TextView title  = (TextView) v.findViewById(R.id.feedItemTitle);
                TextView source = (TextView) v.findViewById(R.id.feedItemSource);

                // The typeface is loaded from assets on every bind; AppSettings.noneValue keeps
                // the layout's default font.
                if (!fontName.equals(AppSettings.noneValue)) {
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                    title.setTypeface(typeFace);
                }

                title.setText(feedEntry.getTitle());
                source.setText(feedEntry.getSource());

                bindThumbnail(v, feedEntry, true);

            } else if (feedEntry.getFeedShortCode().equals("fbad")
                    && feedEntry.getNativeAd() instanceof NativeAd) {

                NativeAd nativeAd = feedEntry.getNativeAd();
                v = inflater.inflate(R.layout.list_item_nativead, parent, false);

                LinearLayout adContainer     = (LinearLayout) v.findViewById(R.id.nativeAdContainer);
                TextView     adTitle         = (TextView) v.findViewById(R.id.feedTitle);
                ImageView    adSourceLogoImg = (ImageView) v.findViewById(R.id.feedImage);
                TextView     title           = (TextView) v.findViewById(R.id.feedItemTitle);
                TextView     sponsoredAd     = (TextView) v.findViewById(R.id.feedItemSponsoredAd);
                ImageView    thumbNail       = (ImageView) v.findViewById(R.id.feedItemImage);
                Button       callToAction    = (Button) v.findViewById(R.id.btnView);

                ((MainActivity) context).applyFont(adTitle);
                ((MainActivity) context).applyFont(title);
                ((MainActivity) context).applyFont(sponsoredAd);
                ((MainActivity) context).applyFont(callToAction);

                ImageDisplayHelper.display(adSourceLogoImg, feedEntry.getImageSmall(), null);
                ImageDisplayHelper.display(thumbNail, feedEntry.getImageLarge(), null);

                adTitle.setText(feedEntry.getTitle());
                title.setText(feedEntry.getContent());
                callToAction.setText(feedEntry.getLinkText());
                sponsoredAd.setText(feedEntry.getSource());

                // A focusable button inside a list row would keep the row from receiving item
                // clicks.
                callToAction.setFocusable(false);
                // The row view is rebuilt on every bind, so the ad is unregistered from any
                // earlier view before it is registered with this one.
                nativeAd.unregisterView();
                nativeAd.registerViewForInteraction(v);

                // Inserting at index 0 puts the AdChoices view first in the container.
                nativeAdView = new AdChoicesView(context, nativeAd);
                adContainer.addView(nativeAdView, 0);

            } else {

                v = inflater.inflate(R.layout.list_item, parent, false);

                //feed item
                TextView title    = (TextView) v.findViewById(R.id.feedItemTitle);
                TextView stats    = (TextView) v.findViewById(R.id.feedItemStats);
                TextView feedPlay = (TextView) v.findViewById(R.id.feedItemPlay);
                TextView feedFav  = (TextView) v.findViewById(R.id.feedItemFav);
                TextView feedLater = (TextView) v.findViewById(R.id.feedItemLater);
                TextView feedRemove = (TextView) v.findViewById(R.id.feedItemRemove);

                if(!fontName.equals(AppSettings.noneValue)) {
                    Typeface typeFace = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + fontName);
                    title.setTypeface(typeFace);
                }

                ImageView feedOptions = (ImageView) v.findViewById(R.id.feedItemOptions);
                // The menu gets the whole items list so that its detail action can pass it to
                // onArticleSelected.
                feedOptions.setOnClickListener(new FeedItemMenuListener(this, context, items, feedEntry));

                // The play control passes the entry's large image URL to SourceClickListener,
                // which shows it in an image dialog.
                feedPlay.setOnClickListener(new SourceClickListener(this, feedEntry.getImageLarge(), context));

                // Favourite and watch later both go to MainActivity.saveFeedItem and differ only
                // in the action string.
                if (feedFav != null) {
                    feedFav.setOnClickListener(new FeedItemActionListener(this, context, feedEntry, "favourite"));
                }
                if (feedLater != null) {
                    feedLater.setOnClickListener(new FeedItemActionListener(this, context, feedEntry, "watch_later"));
                }

                if (feedRemove != null) {
                    feedRemove.setOnClickListener(new FeedItemRemoveListener(this, context, this, v, feedEntry));
                }

                // A non-empty saved type marks an entry that is already saved, so only Remove
                // shows; an unsaved entry shows Favourite and Watch later instead.
                if (!feedEntry.getSavedType().equals("")) {
                    feedFav.setVisibility(View.INVISIBLE);
                    feedLater.setVisibility(View.INVISIBLE);
                } else {
                    feedRemove.setVisibility(View.INVISIBLE);
                }

                // The play control's visibility follows the small image, while its click uses the
                // large one.
                if (feedEntry.getImageSmall().equals("")) {
                    feedPlay.setVisibility(View.INVISIBLE);
                }

                title.setText(feedEntry.getTitle());

                String  pubDate  = feedEntry.getPubDate();

                // Example: pub date P and nickname N give the stats text "P ▪ shared by N"; with
                // an empty nickname only P is shown.
                if (!feedEntry.getNickName().equals("")) {
                    stats.setText(pubDate + " \u25aa shared by " + feedEntry.getNickName());
                } else {
                    stats.setText(pubDate);
                }

                bindSourceAndImage(v, feedEntry);
                bindThumbnail(v, feedEntry, false);

            }
        }

        return v;

    }

}
