package com.ixvario.lib;

public final class MenuItem2 {
    private String type,
            title,
            key,
            imageUrl = "",
            url;
    private int iconRes;

    public MenuItem2 setIconRes(final int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public MenuItem2 setKey(final String key) {
        this.key = key;
        return this;
    }

    public String getKey() {
        return key;
    }

    public MenuItem2 setType(final String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }

    public MenuItem2 setTitle(final String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MenuItem2 setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public MenuItem2 setUrl(final String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public int getIconRes() {
        return iconRes;
    }
}
