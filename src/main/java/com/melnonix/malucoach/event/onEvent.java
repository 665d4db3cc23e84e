package com.melnonix.malucoach.event;

/**
 * EventBus message between screens: type says what happened, count carries a text such as a search
 * keyword, a city name or a list position (null when only the type matters).
 */
public class onEvent {

    private int type;
    private String count;

    public onEvent(int type) {
        this.type = type;
    }

    public onEvent(int type, String count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public String getCount() {
        return count;
    }
}
