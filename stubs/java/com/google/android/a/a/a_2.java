// Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer (obfuscated name com.google.android.a.a.a_2):
// no player library here; the intent views a watch URL listing the video ids.
package com.google.android.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class a_2 {
    public static Intent a(Activity activity, String apiKey, List<String> videoIds) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch_videos?video_ids=" + TextUtils.join(",", videoIds)));
        intent.putExtra("developer_key", apiKey);
        return intent;
    }
}
