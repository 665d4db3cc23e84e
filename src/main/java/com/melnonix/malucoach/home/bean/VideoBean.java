package com.melnonix.malucoach.home.bean;

/**
 * A sample video row: a drawable and a name.
 */
public class VideoBean {

    private int image;
    private String videoName;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
