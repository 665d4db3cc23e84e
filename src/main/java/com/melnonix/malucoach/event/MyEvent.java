/*
 * Serializable event carrying a single int type code; the no-argument constructor leaves type at
 * 0.
 */
package com.melnonix.malucoach.event;

import java.io.Serializable;

public class MyEvent implements Serializable {

    private int type;

    public MyEvent(int type) {
        this.type = type;
    }

    public MyEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
