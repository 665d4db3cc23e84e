/*
 * Holds one learn-to-drive order row as five plain fields, each read and written only through its
 * getter and setter with no checks or conversion.
 */
package com.melnonix.malucoach.mine.bean;

/**
 * A sample learn-to-drive order row.
 */
public class LearnDriveBean {

    /**
     * Kept as an int rather than a url string, so the row carries whatever integer its creator
     * supplies.
     */
    private int image;
    private String name;
    private String type;
    private String time;
    /**
     * A whole number, so no fractional price can be stored.
     */
    private int price;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
