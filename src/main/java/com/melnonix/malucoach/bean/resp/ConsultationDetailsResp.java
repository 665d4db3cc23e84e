/*
 * Holds one article's title, image and content as three independent strings behind plain
 * accessors, with no checks on any of them.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * A news article of GET /sys/news/{id}; content is HTML.
 */
public class ConsultationDetailsResp implements Serializable {

    private String title;
    private String image;
    /**
     * Content may be null when unset, so guard it before rendering.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
