/*
 * Implements the model contract with a getData whose body is empty.
 */
package com.melnonix.malucoach.home.clues.signedup;

public class SignedUpModel implements SignedUpContract.Model {
    @Override
    public void getData() {

    }
}
