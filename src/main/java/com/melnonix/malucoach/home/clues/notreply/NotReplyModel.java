/*
 * Supplies the Model side of NotReplyContract; its getData does nothing.
 */
package com.melnonix.malucoach.home.clues.notreply;

public class NotReplyModel implements NotReplyContract.Model {
    @Override
    public void getData() {

    }
}
