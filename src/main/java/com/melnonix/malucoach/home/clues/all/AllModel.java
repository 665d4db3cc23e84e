/*
 * Implements AllContract.Model with a getData() whose body is empty.
 */
package com.melnonix.malucoach.home.clues.all;

public class AllModel implements AllContract.Model {
    @Override
    public void getData() {

    }
}
