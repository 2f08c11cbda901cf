/*
 * Describes one navigation drawer entry. Each setter returns the same object, so an entry is built
 * in one chained expression, as AppSettings.getSortOptions does with key and title.
 */
package com.ixvario.lib;

public final class DrawerItem {
    /**
     * Only imageUrl starts as an empty string; type, title, key and url stay null until they are
     * set.
     */
    private String type,
            title,
            key,
            imageUrl = "",
            url;
    /**
     * Zero until setIconRes is called.
     */
    private int iconRes;

    public DrawerItem setIconRes(final int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public DrawerItem setKey(final String key) {
        this.key = key;
        return this;
    }

    public String getKey() {
        return key;
    }

    public DrawerItem setType(final String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }

    public DrawerItem setTitle(final String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DrawerItem setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public DrawerItem setUrl(final String url) {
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
