/*
 * Holds one exam row of the clue tabs as four plain text fields, with no checks or conversion.
 */
package com.melnonix.malucoach.home.bean;

/**
 * A sample exam row of the clue tabs.
 */
public class ExamListBean {

    private String name;
    /**
     * Text here, unlike the Integer subject of DetailBean.RecordsBean, so code moving values
     * between the two has to convert them.
     */
    private String subject;
    private String examroom;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExamroom() {
        return examroom;
    }

    public void setExamroom(String examroom) {
        this.examroom = examroom;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
