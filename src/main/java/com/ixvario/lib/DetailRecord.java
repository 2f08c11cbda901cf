package com.ixvario.lib;

/**
 * One message row: primary is the title, secondary the body, tertiary the image URL and
 * quaternary the link.
 */
public final class DetailRecord {
    private String primary = "", secondary = "", tertiary = "", quaternary = "";

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public String getPrimary() {
        return primary;
    }

    public void setSecondary(String secondary) {
        this.secondary = secondary;
    }

    public String getSecondary() {
        return secondary;
    }

    public void setTertiary(String tertiary) {
        this.tertiary = tertiary;
    }

    public String getTertiary() {
        return tertiary;
    }

    public void setQuaternary(String quaternary) {
        this.quaternary = quaternary;
    }

    public String getQuaternary() {
        return quaternary;
    }
}
