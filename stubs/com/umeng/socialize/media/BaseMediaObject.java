/*
 * Stand-in for Umeng share's media base (com.umeng.umsdk:share-core, not served): what a shared item
 * carries, its link plus title, thumbnail and description.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected final String url;
    protected String title;
    protected UMImage thumb;
    protected String description;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
