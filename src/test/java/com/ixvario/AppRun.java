package com.ixvario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app as it starts: the splash, then the activity it starts, with the main looper turning. */
final class AppRun {

    /** Turns the main looper until the condition holds, at most 20 s; false when it never did. */
    static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Starts the launcher activity and follows the intent its timeout starts into MainActivity. */
    static MainActivity startFromSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = (MainActivity) follow(next);
        waitFor(() -> list(main).getCount() > 0);
        return main;
    }

    /** Starts the activity an app intent names, resolved through the manifest. */
    static Activity follow(Intent intent) {
        Class<? extends Activity> type;
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : intent.getAction();
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity for " + intent, e);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static ListView list(Activity main) {
        return (ListView) main.findViewById(R.id.itemlist);
    }
}
