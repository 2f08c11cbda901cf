// Stand-in for the app-rating library's AppRate: monitor() counts launches in its own preferences and, as the app makes
// no other call, shows the rate dialog itself past the thresholds; its buttons report to the OnClickButtonListener
// (-1 rate, -3 later, -2 no).
package hotchemi.android.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The dialog uses fixed English title, message and button texts, while the library takes them from
 * its string resources.
 */
public final class AppRate {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Context context;
    private final SharedPreferences prefs;
    private int installDays;
    private int launchTimes;
    private int remindDays;
    private boolean showLater;
    private boolean debug;
    private OnClickButtonListener listener;

    private AppRate(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("rate_prompt", Context.MODE_PRIVATE);
    }

    /**
     * Returns a new object on every call, whereas the library hands back one shared instance, so
     * settings made on an earlier object do not carry over here.
     */
    public static AppRate with(Context context) {
        return new AppRate(context);
    }

    public AppRate setInstallDays(int days) {
        installDays = days;
        return this;
    }

    public AppRate setLaunchTimes(int times) {
        launchTimes = times;
        return this;
    }

    public AppRate setRemindInterval(int days) {
        remindDays = days;
        return this;
    }

    public AppRate setShowLaterButton(boolean show) {
        showLater = show;
        return this;
    }

    // Debug shows the dialog on every launch.
    public AppRate setDebug(boolean on) {
        debug = on;
        return this;
    }

    public AppRate setOnClickButtonListener(OnClickButtonListener clickListener) {
        listener = clickListener;
        return this;
    }

    // Records this launch, then shows the dialog when it is due.
    public void monitor() {
        long now = System.currentTimeMillis();
        long firstLaunch = prefs.getLong("first_launch", now);
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putLong("first_launch", firstLaunch).putInt("launches", launches).apply();

        boolean due = !prefs.getBoolean("done", false)
                && launches >= launchTimes
                && now - firstLaunch >= installDays * DAY
                && now - prefs.getLong("remind_from", 0) >= remindDays * DAY;
        if (debug || due) {
            show();
        }
    }

    private void show() {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                    prefs.edit().putBoolean("done", true).apply();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    prefs.edit().putBoolean("done", true).apply();
                } else {
                    prefs.edit().putLong("remind_from", System.currentTimeMillis()).apply();
                }
                if (listener != null) {
                    listener.onClickButton(which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate it now", click)
                .setNegativeButton("No, thanks", click);
        if (showLater) {
            builder.setNeutralButton("Remind me later", click);
        }
        builder.show();
    }
}
