/*
 * Model for this screen; its getData has an empty body.
 */
package com.melnonix.malucoach.mine.myinvitation.rejected;

public class RejectedModel implements RejectedContract.Model {

    @Override
    public void getData() {

    }
}
