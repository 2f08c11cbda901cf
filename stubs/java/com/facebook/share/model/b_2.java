// Stand-in for the Facebook SDK's AppInviteContent (obfuscated name com.facebook.share.model.b_2): the invite's app link
// URL (a) and preview image URL (b).
package com.facebook.share.model;

public final class b_2 {
    public final String a;
    public final String b;

    b_2(String applinkUrl, String previewImageUrl) {
        this.a = applinkUrl;
        this.b = previewImageUrl;
    }
}
