/*
 * Sends an app invite as plain text to the Facebook app. The constructor stores the application
 * context in a static field that canShow needs, so canShow returns false until an instance has
 * been created.
 */
package com.ixvario.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.share.model.AppInviteContent;

/**
 * The invite dialog: hands the invite (app link and preview image) to the Facebook app.
 */
public final class FacebookInviteDialog {
    private static final String facebookPackage = "com.facebook.katana";
    private static Context context;

    public FacebookInviteDialog(final Activity activity, final CallbackManager callbackManager) {
        context = activity.getApplicationContext();
    }

    private static Intent inviteIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(facebookPackage);
        intent.setType("text/plain");
        return intent;
    }

    /**
     * Whether an installed app takes the invite.
     */
    public static boolean canShow() {
        // resolveActivity returns null when no installed activity of that package accepts a
        // text/plain send.
        return context != null && inviteIntent().resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Call only after canShow returns true; with no matching activity, startActivity throws
     * ActivityNotFoundException.
     */
    public static void show(final Activity activity, final AppInviteContent content) {
        Intent intent = inviteIntent();
        intent.putExtra(Intent.EXTRA_TEXT, content.getApplinkUrl());
        intent.putExtra("preview_image_url", content.getPreviewImageUrl());
        activity.startActivity(intent);
    }
}
