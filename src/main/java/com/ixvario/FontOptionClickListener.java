/*
 * Stores the font name it was built with under AppSettings.fontKey and shows a short "Saved"
 * toast. Saving does not restyle any view; applyFont picks the value up on later calls.
 */
package com.ixvario;

import android.view.View;
import android.widget.Toast;

import com.ixvario.lib.AppSettings;

final class FontOptionClickListener implements View.OnClickListener {
    private SettingActivity activity;
    private String value;

    public FontOptionClickListener(SettingActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View arg0) {
        activity.savePreference(AppSettings.fontKey, value);
        Toast.makeText(activity.getBaseContext(), "Saved", Toast.LENGTH_SHORT).show();
    }
}
