/*
 * Supplies the Model side of NotRegisteredContract; its getData does nothing.
 */
package com.melnonix.malucoach.home.clues.notregistered;

public class NotRegisteredModel implements NotRegisteredContract.Model{
    @Override
    public void getData() {

    }
}
