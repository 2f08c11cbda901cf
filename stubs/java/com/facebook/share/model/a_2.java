// Stand-in for the Facebook SDK's AppInviteContent.Builder (obfuscated name com.facebook.share.model.a_2): builds a b_2.
package com.facebook.share.model;

public final class a_2 {
    private String applinkUrl;
    private String previewImageUrl;

    public a_2 a(String applinkUrl) {
        this.applinkUrl = applinkUrl;
        return this;
    }

    public a_2 b(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
        return this;
    }

    public b_2 a() {
        return new b_2(applinkUrl, previewImageUrl);
    }
}
