/*
 * Holds three String values read and written through plain getters and setters with no checks; any
 * value never set stays null.
 */
package com.melnonix.malucoach.lt.model;

public class AppointExamModel {

    /**
     * Fields are package-private, so other classes in this package can read them directly without
     * the accessors.
     */
    String subject_three;
    String subject_two;
    String subject_all;

    public String getSubject_three() {
        return subject_three;
    }

    public void setSubject_three(String subject_three) {
        this.subject_three = subject_three;
    }

    public String getSubject_two() {
        return subject_two;
    }

    public void setSubject_two(String subject_two) {
        this.subject_two = subject_two;
    }

    public String getSubject_all() {
        return subject_all;
    }

    public void setSubject_all(String subject_all) {
        this.subject_all = subject_all;
    }
}
