/*
 * Holds the latest version's number, its notes and its download address as three Strings, each
 * null until set.
 */
package com.melnonix.malucoach.lt.model;

/**
 * The latest app version, its release notes and the APK address.
 */
public class VersionModel {

    /**
     * Text, so a plain String comparison misorders versions: "1.10".compareTo("1.9") is negative
     * because '1' sorts before '9'.
     */
    private String version;
    private String remark;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
