/*
 * Holds one road-practice order row: a name, a time, an integer price and the starting and end
 * points, each with a plain getter and setter.
 */
package com.melnonix.malucoach.mine.bean;

/**
 * A sample road-practice order row.
 */
public class RoadPracticeBean {

    private String name;
    private String time;
    /**
     * Stored as an int, so only whole amounts fit.
     */
    private int price;
    /**
     * starting and end are free strings, and nothing checks that either is set.
     */
    private String starting;
    private String end;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getStarting() {
        return starting;
    }

    public void setStarting(String starting) {
        this.starting = starting;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
