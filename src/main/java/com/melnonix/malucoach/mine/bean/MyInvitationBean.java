/*
 * Holds one invitation row as four plain fields whose getters and setters store and return values
 * unchanged.
 */
package com.melnonix.malucoach.mine.bean;

/**
 * A sample invitation row.
 */
public class MyInvitationBean {

    /**
     * An int code; the class defines no named values for it, so its meaning lies with whoever sets
     * it.
     */
    private int status;
    private String name;
    private String type;
    private String subject;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
