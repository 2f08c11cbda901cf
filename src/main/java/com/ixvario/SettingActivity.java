/*
 * Settings screen: a radio button per font, checkboxes for manual download and notifications, and
 * click handlers for about, contact, more apps, rating and sharing. Font, manual-download and
 * notification choices are written as string preferences through savePreference, and each toggle
 * shows a "Saved" toast. Turning notifications off also cancels the alarm and resets the scheduled
 * flag that MainActivity.onStart checks. The home button returns RESULT_OK with an empty data Uri.
 */
package com.ixvario;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ixvario.lib.AlarmReceiver;
import com.ixvario.lib.AppSettings;
import com.ixvario.util.ResponseHelper;

public class SettingActivity extends AppInfoProvider {

    /**
     * Labels one font radio button, previews the font on it when setFont is true, and checks it
     * when it matches the saved font; the "none" option passes false because it has no asset to
     * load.
     */
    private void setupFontOption(final String fontKey, int elementId, int labelResId, boolean setFont) {
        String font = getSavedFont();
        RadioButton rb = (RadioButton) findViewById(elementId);
        if (setFont) {
            rb.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + fontKey));
        }
        // FontOptionClickListener receives the font key this button stands for.
        rb.setOnClickListener(new FontOptionClickListener(this, fontKey));
        rb.setText(getStringRes(labelResId));
        if (font.equals(fontKey)) {
            rb.setChecked(true);
        }
    }

    /**
     * These View-taking handlers have the signature Android needs for onClick handlers named in a
     * layout; the screen-opening ones use the forward slide animation.
     */
    public void aboutUs(View v) {
        Intent intent = new Intent(getStringRes(R.string.package_name) + ".AboutUsActivity");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);
    }

    public void contactUs(View v) {
        // Builds a mailto intent from the contact_email resource and lets the user pick an email
        // app through a chooser.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",
                getString(R.string.contact_email), null));
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_email_subject));
        startActivity(Intent.createChooser(i, "Send email..."));
    }

    public void freeApps(View v) {
        Intent intent = new Intent(getStringRes(R.string.package_name) + ".AppListActivity");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_right_to_farleft);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupFontOption(AppSettings.fontDancing, R.id.radio_dancing, R.string.font_dancing, true);
        setupFontOption(AppSettings.fontExo, R.id.radio_exo, R.string.font_exo, true);
        setupFontOption(AppSettings.fontLobster, R.id.radio_lobster, R.string.font_lobster, true);
        setupFontOption(AppSettings.fontRoboto, R.id.radio_roboto, R.string.font_roboto, true);
        setupFontOption(AppSettings.fontZawgyi, R.id.radio_zawgyi, R.string.font_zawgyi, true);
        setupFontOption(AppSettings.fontNone, R.id.radio_nofont, R.string.font_none, false);
        CheckBox manualDownloadCheckBox = (CheckBox) findViewById(R.id.checkbox_manual_download);
        applyFont(manualDownloadCheckBox);
        // The manual-download box reflects isInviteSent(), while onManualDownloadClick writes
        // AppSettings.manualDownloadKey.
        if (isInviteSent()) {
            manualDownloadCheckBox.setChecked(true);
        } else {
            manualDownloadCheckBox.setChecked(false);
        }
        CheckBox notificationCheckBox = (CheckBox) findViewById(R.id.checkbox_notification);
        applyFont(notificationCheckBox);
        if (ResponseHelper.isFeatureEnabled(this)) {
            notificationCheckBox.setChecked(true);
        } else {
            notificationCheckBox.setChecked(false);
        }
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onManualDownloadClick(View v) {
        CheckBox cb = (CheckBox) findViewById(R.id.checkbox_manual_download);
        // Stored as the strings "true" or "false", not as booleans.
        String onOrOff = "false";
        if (cb.isChecked()) {
            onOrOff = "true";
        }
        savePreference(AppSettings.manualDownloadKey, onOrOff);
        Toast.makeText(getBaseContext(), "Saved", Toast.LENGTH_SHORT).show();
    }

    public void onNotificationClick(View v) {
        String notificationScheduledKey = AppSettings.alarmScheduledKey;
        CheckBox cb = (CheckBox) findViewById(R.id.checkbox_notification);
        String onOrOff;
        // Checking only saves the preference; unchecking also cancels the alarm and resets the
        // scheduled flag to "false", so MainActivity.onStart schedules again once
        // ResponseHelper.isFeatureEnabled reports true.
        if (cb.isChecked()) {
            onOrOff = "true";
        } else {
            AlarmReceiver.cancelAlarm(this);
            savePreference(notificationScheduledKey, "false");
            onOrOff = "false";
        }
        savePreference(AppSettings.notificationKey, onOrOff);
        Toast.makeText(getBaseContext(), "Saved", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent data = new Intent();
                // MainActivity launches this screen with settingRequestCode, so this OK result
                // makes it call restoreSelection(false) on the list.
                data.setData(Uri.parse(""));
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void rateApp(View v) {
        // Opens the app's store page with a plain VIEW intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ixvario"));
        startActivity(intent);
    }

    public void shareApp(View v) {
        // Shares the store link as plain text through a chooser.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "https://play.google.com/store/apps/details?id=" + "com.ixvario";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IxvaRio News");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
