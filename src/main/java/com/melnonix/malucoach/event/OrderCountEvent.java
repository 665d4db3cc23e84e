/*
 * Serializable event type with no fields, so the class itself is the only information it carries.
 */
package com.melnonix.malucoach.event;

import java.io.Serializable;

public class OrderCountEvent implements Serializable {
}
