package com.ixvario.lib;

/**
 * One tab of the channel screen: the source and category its list is downloaded for, and the
 * tab's label.
 */
public final class FilterItem {
    private String key, category, label;

    public FilterItem(final String key, final String category, final String label) {
        this.key = key;
        this.category = category;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }
}
