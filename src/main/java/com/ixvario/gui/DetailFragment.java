/*
 * Builds the detail screen for one FeedEntry and picks one of two layouts by the entry's feed
 * short code. Both layouts get a selectable title, an image, a description with line breaks,
 * favourite, view and share buttons, and an optional font from the activity's saved setting. The
 * general layout adds a stats line, a source header, play, favourite and watch-later actions, and
 * a more button. Every click goes to a small listener class that calls back into the activity
 * through the listener field, so onAttach must run before any click. The private helpers read
 * rootView, so onCreateView must inflate it before they run.
 */
package com.ixvario.gui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvario.DetailActivity;
import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedEntry;
import com.ixvario.util.ImageDisplayHelper;

/**
 * Shows one FeedEntry. The activity must implement DetailListener and be a DetailActivity, since
 * fonts and settings come from it.
 */
public final class DetailFragment extends Fragment {
    /**
     * Package-visible so the click listener classes can reach it; it is set in onAttach.
     */
    DetailListener listener;
    /**
     * The inflated layout of the current view; bindImage and bindDescription look up their views
     * inside it.
     */
    private View rootView;
    /**
     * Null after the system recreates the fragment, until onCreateView reads it back from the
     * arguments.
     */
    private FeedEntry item = null;

    /**
     * The item is set only here, and kept in the arguments for a fragment that the system makes
     * again. Create this fragment through newInstance.
     */
    public static final DetailFragment newInstance(FeedEntry feedEntry) {
        DetailFragment detailFragment = new DetailFragment();
        detailFragment.item = feedEntry;
        Bundle args = new Bundle();
        args.putSerializable("obj", feedEntry);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    /**
     * With an image, the large URL is loaded and the view made visible. Without one, only the
     * placeholder is set and the visibility stays as the layout has it. A layout with no
     * detail_image is skipped.
     */
    private void bindImage(FeedEntry feedEntry) {
        ImageView imageView = (ImageView) this.rootView.findViewById(R.id.detail_image);
        if (imageView != null) {
            if (feedEntry.getImageAvailable()) {
                ImageDisplayHelper.display(imageView, feedEntry.getImageLarge(), null);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageResource(R.drawable.noimage_thumbnail);
            }
        }
    }

    private void bindDescription(FeedEntry feedEntry) {
        // Turns the three spellings of an HTML line break into newlines, so "a<br />b<br>c"
        // becomes "a\nb\nc"; all other markup is left as plain text.
        String replace = feedEntry.getContent().replace("<br />", "\n").replace("<br>", "\n").replace("<br/>", "\n");
        TextView textView = (TextView) this.rootView.findViewById(R.id.detail_description);
        if (textView != null) {
            textView.setText(replace);
            textView.setTextIsSelectable(true);
            ((DetailActivity) getActivity()).applyFont(textView);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Set directly by newInstance. After recreation the field is empty, and the entry is read
        // back from the "obj" argument.
        if (this.item == null) {
            this.item = (FeedEntry) getArguments().getSerializable("obj");
        }
        // The "smad" short code selects a simpler layout with no stats line, source header, play
        // action or watch-later action.
        if (this.item.getFeedShortCode().equals("smad")) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_detail_smad, viewGroup, false);
            FeedEntry currentItem = this.item;
            View view = this.rootView;
            ((ScrollView) view.findViewById(R.id.ScrollView)).fullScroll(View.FOCUS_UP);
            TextView textView = (TextView) view.findViewById(R.id.detail_txt_title);
            TextView textView2 = (TextView) view.findViewById(R.id.feedItemSource);
            textView.setTextIsSelectable(true);
            textView.setText(currentItem.getTitle());
            textView2.setText(currentItem.getSource());
            Button button = (Button) view.findViewById(R.id.detail_btn_favorite);
            button.setOnClickListener(new DetailActionClickListener(this, currentItem, "favourite"));
            button.setText(getResources().getString(R.string.mark_favourite));
            // A saved entry hides the favourite button in this layout.
            if (currentItem.getSaved()) {
                button.setVisibility(View.GONE);
            }
            Button button2 = (Button) view.findViewById(R.id.detail_btn_view);
            button2.setText(currentItem.getLinkText());
            button2.setOnClickListener(new ValueClickListener(this, currentItem.getLink()));
            Button button3 = (Button) view.findViewById(R.id.detail_btn_share);
            button3.setOnClickListener(new ShareClickListener(this, currentItem.getLinkShare(), getResources().getString(R.string.via_txt)));
            button3.setText(getResources().getString(R.string.share_if_like));
            ImageView imageView = (ImageView) view.findViewById(R.id.detail_image);
            // Reserves at least 400 by 400 pixels for the image in this layout.
            imageView.setMinimumWidth(400);
            imageView.setMinimumHeight(400);
            bindImage(currentItem);
            bindDescription(currentItem);
            String selectedFont = ((DetailActivity) getActivity()).getSavedFont();
            // AppSettings.noneValue means no custom font. Otherwise the typeface is loaded from
            // the asset "fonts/<name>" and applied to the title and buttons; the description gets
            // its font from applyFont in bindDescription.
            if (!selectedFont.equals(AppSettings.noneValue)) {
                Typeface createFromAsset = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + selectedFont);
                textView.setTypeface(createFromAsset);
                button.setTypeface(createFromAsset);
                button2.setTypeface(createFromAsset);
                button3.setTypeface(createFromAsset);
            }
        } else {
            this.rootView = layoutInflater.inflate(R.layout.fragment_detail, viewGroup, false);
            FeedEntry currentItem = this.item;
            View view2 = this.rootView;
            ((ScrollView) view2.findViewById(R.id.ScrollView)).fullScroll(View.FOCUS_UP);
            TextView textView3 = (TextView) view2.findViewById(R.id.detail_txt_title);
            textView3.setTextIsSelectable(true);
            textView3.setText(currentItem.getTitle());
            TextView textView4 = (TextView) view2.findViewById(R.id.feedItemStats);
            // With no nickname the stats line shows only the publication date. Otherwise, date D
            // and nickname N give "D ▪ shared by N".
            if (currentItem.getNickName().equals("")) {
                textView4.setText(currentItem.getPubDate());
            } else {
                textView4.setText(currentItem.getPubDate() + " ▪ shared by " + currentItem.getNickName());
            }
            bindImage(currentItem);
            RelativeLayout relativeLayout = (RelativeLayout) this.rootView.findViewById(R.id.layoutFeed);
            ((TextView) this.rootView.findViewById(R.id.feedTitle)).setText(currentItem.getSource());
            // Both the source header and the more button open the entry through onItemOpened.
            relativeLayout.setOnClickListener(new DetailOpenClickListener(this, currentItem));
            bindDescription(currentItem);
            TextView textView5 = (TextView) view2.findViewById(R.id.feedItemPlay);
            TextView textView6 = (TextView) view2.findViewById(R.id.feedItemFav);
            TextView textView7 = (TextView) view2.findViewById(R.id.feedItemLater);
            // Play opens the large image in a dialog. It is made invisible below when that URL is
            // empty, which keeps its space in the layout.
            textView5.setOnClickListener(new PlayClickListener(this, currentItem.getImageLarge()));
            textView6.setOnClickListener(new DetailActionClickListener(this, currentItem, "favourite"));
            // The watch-later action exists only in this layout.
            textView7.setOnClickListener(new DetailActionClickListener(this, currentItem, "watch_later"));
            Button button4 = (Button) view2.findViewById(R.id.detail_btn_more);
            button4.setOnClickListener(new DetailOpenClickListener(this, currentItem));
            button4.setText(currentItem.getSource() + " " + getResources().getString(R.string.view_only));
            Button button5 = (Button) view2.findViewById(R.id.detail_btn_favorite);
            // The favourite text view and this button send the same "favourite" action, but only
            // the button is hidden for a saved entry.
            button5.setOnClickListener(new DetailActionClickListener(this, currentItem, "favourite"));
            button5.setText(getResources().getString(R.string.mark_favourite));
            if (currentItem.getSaved()) {
                button5.setVisibility(View.GONE);
            }
            if (currentItem.getImageLarge().equals("")) {
                textView5.setVisibility(View.INVISIBLE);
            }
            Button button6 = (Button) view2.findViewById(R.id.detail_btn_view);
            button6.setText(currentItem.getLinkText());
            button6.setOnClickListener(new ValueClickListener(this, currentItem.getLink()));
            Button button7 = (Button) view2.findViewById(R.id.detail_btn_share);
            button7.setOnClickListener(new ShareClickListener(this, currentItem.getLinkShare(), getResources().getString(R.string.via_txt)));
            button7.setText(getResources().getString(R.string.share_if_like));
            // Only this footer text takes the saved font among the text views here; the stats and
            // source texts keep the layout's font.
            TextView textView8 = (TextView) view2.findViewById(R.id.powerBy);
            String selectedFont2 = ((DetailActivity) getActivity()).getSavedFont();
            if (!selectedFont2.equals(AppSettings.noneValue)) {
                Typeface createFromAsset2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + selectedFont2);
                textView8.setTypeface(createFromAsset2);
                textView3.setTypeface(createFromAsset2);
                button4.setTypeface(createFromAsset2);
                button6.setTypeface(createFromAsset2);
                button7.setTypeface(createFromAsset2);
                button5.setTypeface(createFromAsset2);
            }
        }
        return this.rootView;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast checks the host contract at attach time, so a wrong activity fails at once
            // with a clear message instead of on the first click.
            this.listener = (DetailListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement Listener");
        }
    }
}
