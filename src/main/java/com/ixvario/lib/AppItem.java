/*
 * Holds the title, body, image URL, package name and button text of one listed app, as
 * FeaturedParser fills them from the app list download.
 */
package com.ixvario.lib;

/**
 * One app of the "more apps" list.
 */
public final class AppItem {
    /**
     * Each field starts empty, so a getter returns null only if a setter stored null.
     */
    private String title = "", body = "", imageUrl = "", packageName = "", buttonText = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }
}
