/*
 * Saves the whole set of selected topics whenever any topic checkbox changes, not just the one
 * that changed. It assumes checkbox view ids 0 to topics.size()-1 line up with the activity's
 * topics list. It collects the keys of checked items in list order and joins them with "|" through
 * ResponseHelper.join. The result is committed under "selectedTopics", followed by a "Saved"
 * toast.
 */
package com.ixvario;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixvario.lib.AppSettings;
import com.ixvario.lib.DrawerItem;
import com.ixvario.util.ResponseHelper;

import java.util.ArrayList;
import java.util.List;

final class TopicCheckListener implements CompoundButton.OnCheckedChangeListener {
    private ManageTopicActivity activity;

    TopicCheckListener(ManageTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        ArrayList<String> keys = new ArrayList<String>();
        for (int i = 0; i < activity.topics.size(); i++) {
            // An index with no matching view gives null and a NullPointerException on isChecked; a
            // view there that is not a CheckBox throws ClassCastException.
            CheckBox child = (CheckBox) activity.findViewById(i);
            DrawerItem item = (DrawerItem) activity.topics.get(i);
            if (child.isChecked()) {
                keys.add(item.getKey());
            }
        }
        String selected = ResponseHelper.join("|", keys);
        SharedPreferences sharedPreference = activity.getSharedPreferences(AppSettings.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreference.edit();
        editor.putString("selectedTopics", selected);
        editor.commit();
        Context context = activity.getBaseContext();
        CharSequence text = "Saved";
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
