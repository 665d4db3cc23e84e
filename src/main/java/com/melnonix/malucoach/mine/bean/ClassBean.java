/*
 * A plain holder with one getter and one setter per field and no checks, so the values stay 0 or
 * null until they are set.
 */
package com.melnonix.malucoach.mine.bean;

/**
 * A sample class-type row.
 */
public class ClassBean {

    private int image;
    private String className;
    private String school;
    /**
     * An int, so it holds whole amounts only; a fractional price cannot be stored.
     */
    private int price;
    private int comments;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }
}
