// Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer: no player library here; the intent views a
// watch URL listing the video ids.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public final class YouTubeStandalonePlayer {
    public static Intent createVideosIntent(Activity activity, String developerKey, List<String> videoIds) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch_videos?video_ids=" + TextUtils.join(",", videoIds)));
        intent.putExtra("developer_key", developerKey);
        return intent;
    }
}
