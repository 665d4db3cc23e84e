/*
 * Model whose only method is empty, so it holds no state and does no work.
 */
package com.melnonix.malucoach.home.student.determined;

public class ToBeDeterminedModel implements ToBeDeterminedContract.Model {
    @Override
    public void getData() {
    }
}
