package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * The address of an uploaded file.
 */
public class UploadResp implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
