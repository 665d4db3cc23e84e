package com.melnonix.malucoach.home.bean;

/**
 * A sample student row: a drawable and a name.
 */
public class StudentsBean {

    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
