/*
 * Lists every sort option from AppSettings.getSortOptions as a styled checkbox, checked when its
 * key already appears in the drawer menu that MenuLoader builds from shared preferences. Each
 * checkbox gets a TopicCheckListener tied to this activity, and its id is its index in topics.
 * Leaving through the home button returns RESULT_OK with an empty data Uri and plays the reverse
 * slide animation.
 */
package com.ixvario;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvario.lib.AppSettings;
import com.ixvario.lib.DrawerItem;
import com.ixvario.lib.MenuLoader;
import com.ixvario.widget.PaddedCheckBox;

import java.util.ArrayList;

public class ManageTopicActivity extends AppInfoProvider {
    /**
     * Sort options in display order; checkbox ids index into this list.
     */
    ArrayList topics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managetopic);
        LinearLayout cbLayout = (LinearLayout) findViewById(R.id.cbLayout);
        topics = AppSettings.getSortOptions();
        ArrayList<DrawerItem> drawerItems = MenuLoader.loadMenu(getSharedPreferences(AppSettings.prefsName, MODE_PRIVATE), getApplicationContext());
        String font = getSavedFont();
        for (int i = 0; i < topics.size(); i++) {
            DrawerItem topic = (DrawerItem) topics.get(i);
            PaddedCheckBox cb = new PaddedCheckBox(getApplicationContext());
            // Scans the whole drawer list for a matching key; a topic with no match stays
            // unchecked.
            for (int d = 0; d < drawerItems.size(); d++) {
                DrawerItem drawerItem = (DrawerItem) drawerItems.get(d);
                if (topic.getKey().equals(drawerItem.getKey())) {
                    cb.setChecked(true);
                }
            }
            cb.setId(i);
            cb.setTextSize(20);
            cb.setText(topic.getTitle());
            cb.setTextColor(getBaseContext().getResources().getColor(R.color.body_txt));
            cb.setFocusable(true);
            // AppSettings.fontNone keeps the default typeface; any other saved name is loaded from
            // assets/fonts.
            if (!font.equals(AppSettings.fontNone)) {
                cb.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + font));
            }
            ActionBar.LayoutParams cbp = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // Plain pixel margins: 20 left and right, 40 top and bottom.
            cbp.setMargins(20, 40, 20, 40);
            cb.setLayoutParams(cbp);
            cb.setOnCheckedChangeListener(new TopicCheckListener(this));
            cbLayout.addView(cb);
        }
        TextView note = (TextView) findViewById(R.id.note);
        note.setText(getStringRes(R.string.manage_topic_warning));
        if (!font.equals(AppSettings.fontNone)) {
            note.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + font));
        }
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent data = new Intent();
                // Returns OK with an empty data Uri, the same result the other child screens here
                // send back.
                data.setData(Uri.parse(""));
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
