/*
 * Builds each channel row from a FeedItem: applies the chosen font, fills the name and
 * description, starts a thumbnail load and wires the follow box to ToggleListener. The constructor
 * keeps the same list it hands to ArrayAdapter, so getView can look up items by position.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.FeedItem;

import java.util.ArrayList;

/**
 * Channel rows: name, description, thumbnail and a follow box.
 */
public final class FeedListAdapter extends ArrayAdapter {
    private Context context;
    private ArrayList items;
    private String fontName;

    public FeedListAdapter(Context context, int layout, ArrayList objects, String fontName) {
        super(context, R.layout.list_feed, objects);
        this.context = context;
        this.items = objects;
        this.fontName = fontName;
    }

    @Override
    public final View getView(int index, View view, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_feed, parent, false);
        FeedItem feed = (FeedItem) items.get(index);
        TextView name = (TextView) v.findViewById(R.id.feedTitle);
        TextView description = (TextView) v.findViewById(R.id.feedDescription);
        CheckBox follow = (CheckBox) v.findViewById(R.id.feedFollow);
        // The none value means the system font. Any other value is a file name under
        // assets/fonts/, so Lobster-Regular.ttf loads fonts/Lobster-Regular.ttf.
        if (!fontName.equals(AppSettings.noneValue)) {
            Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            name.setTypeface(typeFace);
            description.setTypeface(typeFace);
        }
        name.setText(feed.getName());
        description.setText(feed.getDescription());
        // The thumbnail arrives later, and the task gets the row index along with the ImageView.
        new BitmapLoadTask(this, feed.getThumbnail(), (ImageView) v.findViewById(R.id.feedImage), index, context).execute();
        // Checked before the listener is set, so showing the row saves nothing.
        follow.setChecked(feed.getFollowed().equals("true"));
        follow.setOnCheckedChangeListener(new ToggleListener(this, context, feed));
        return v;
    }
}
