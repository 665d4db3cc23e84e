/*
 * Pairs a class type's Integer id with its display name; both fields are null until set and stored
 * unchanged.
 */
package com.melnonix.malucoach.lt.model;

/**
 * A class type to filter students by.
 */
public class SelClassTypeModel {

    /**
     * An Integer, so a null id throws when unboxed to int in a filter comparison.
     */
    private Integer classTypeId;
    private String classTypeName;

    public Integer getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(Integer classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }
}
