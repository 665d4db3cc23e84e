package com.melnonix.malucoach.chat.entity;

/**
 * EventBus message: the group was renamed; msg is the new name.
 */
public class UpdateGroupNameEvent {

    private String msg;

    public UpdateGroupNameEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
