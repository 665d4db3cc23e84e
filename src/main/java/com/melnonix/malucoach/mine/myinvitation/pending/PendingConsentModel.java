/*
 * Model side of PendingConsentContract, providing the getData operation that contract declares.
 */
package com.melnonix.malucoach.mine.myinvitation.pending;

public class PendingConsentModel implements PendingConsentContract.Model {
    @Override
    public void getData() {

    }
}
