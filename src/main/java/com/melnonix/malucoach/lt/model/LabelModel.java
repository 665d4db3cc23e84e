/*
 * Pairs a label name with a selected flag; the only constructor requires both values.
 */
package com.melnonix.malucoach.lt.model;

public class LabelModel {
    String name;
    /**
     * The false initializer is always overwritten by the constructor's argument.
     */
    boolean isSle = false;

    public LabelModel(String name, boolean isSle) {
        this.name = name;
        this.isSle = isSle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSle() {
        return isSle;
    }

    public void setSle(boolean sle) {
        isSle = sle;
    }
}
