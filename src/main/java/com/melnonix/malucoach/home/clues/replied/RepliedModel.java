/*
 * Implements the model contract with a getData whose body is empty.
 */
package com.melnonix.malucoach.home.clues.replied;

public class RepliedModel implements RepliedContract.Model {
    @Override
    public void getData() {

    }
}
