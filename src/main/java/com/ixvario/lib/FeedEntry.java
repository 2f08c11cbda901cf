/*
 * Carries one news list entry: the article's text, dates, links and three image sizes, plus its
 * channel, saved state, list index and an optional native ad. Every string field starts empty and
 * both Boolean flags start false, so a new entry reads as blank and unsaved. buildApiUrl is a
 * separate static method that builds the content request URL for a home, category, tag or channel
 * list.
 */
package com.ixvario.lib;

import com.facebook.ads.NativeAd;

import java.io.Serializable;
import java.net.URLEncoder;

public final class FeedEntry implements Serializable {
    private int index;
    private String id = "",
            savedType = "",
            title = "",
            nickName = "",
            categoryShortcode = "",
            categoryName = "",
            content = "",
            source = "",
            feedShortCode = "",
            pubDate = "",
            duration = "",
            link = "",
            linkText = "",
            linkShare = "",
            imageSmall = "",
            imageMedium = "",
            imageLarge = "";
    /**
     * Null until set. FeedHelper.attachCachedFeeds fills it from the saved channels, or stores
     * null when no saved channel has this entry's feed short code.
     */
    private FeedItem feed;
    private Boolean imageAvailable = false;
    private Boolean saved = false;
    /**
     * Null unless setNativeAd was called.
     */
    private NativeAd nativeAd;

    /**
     * Appends type, value, start and limit parameters to the fixed base, and every request asks
     * for the first 20 items (start 0, limit 20). A null type throws NullPointerException in the
     * switch, and a type not listed below adds nothing to the base.
     */
    public static String buildApiUrl(final String type, String value) {
        String url = "http://www.news-proxy.example/api/json-proxy?key=ixvario&uri=/api/click2&apikey=" +
                AppSettings.apiKey;
        switch (type) {
            case "home":
                // The home value goes in unencoded, and the categories come from topicKeysDefault.
                // For example, value x gives
                // &type=home&value=x&category_shortcodes=news,entertainment,sports,music&start=0&limit=20.
                url += "&type=home&value=" +
                        value + "&category_shortcodes=" + AppSettings.topicKeysDefault + "&start=" + 0 + "&limit=" + 20;
                break;
            case "category":
            case "tag":
                // Category and tag send their own type name. URLEncoder.encode turns spaces into
                // plus signs, so the tag hip hop becomes &type=tag&value=hip+hop&start=0&limit=20.
                url += "&type=" + type +
                        "&value=" + URLEncoder.encode(value) + "&start=" + 0 + "&limit=" + 20;
                break;
            case "feed":
                // A channel request goes out as type domain, with the encoded value.
                url += "&type=domain&value=" + URLEncoder.encode(value) + "&start=" + 0 + "&limit=" + 20;
                break;
        }
        return url;
    }

    /**
     * Returns this, so the index and the ad can be set in one chained expression.
     */
    public FeedEntry setIndex(final int index) {
        this.index = index;
        return this;
    }

    public FeedEntry setNativeAd(final NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        return this;
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setFeed(FeedItem feed) {
        this.feed = feed;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setImageAvailable(Boolean imageAvailable) {
        this.imageAvailable = imageAvailable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getNickName() {
        return nickName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }


    public String getContent() {
        return content;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setImageMedium(String imageMedium) {
        this.imageMedium = imageMedium;
    }

    public Boolean getImageAvailable() {
        return imageAvailable;
    }

    public void setFeedShortCode(String feedShortCode) {
        this.feedShortCode = feedShortCode;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getImageMedium() {
        return imageMedium;
    }

    public void setLinkShare(String linkShare) {
        this.linkShare = linkShare;
    }

    public String getFeedShortCode() {
        return feedShortCode;
    }

    public void setCategoryShortcode(String categoryShortcode) {
        this.categoryShortcode = categoryShortcode;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getLinkShare() {
        return linkShare;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCategoryShortcode() {
        return categoryShortcode;
    }

    public void setSavedType(String savedType) {
        this.savedType = savedType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDuration() {
        return duration;
    }

    public String getSavedType() {
        return savedType;
    }

    public FeedItem getFeed() {
        return feed;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
