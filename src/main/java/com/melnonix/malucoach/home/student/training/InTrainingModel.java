/*
 * Fills the in-training contract's Model role; getData takes no action.
 */
package com.melnonix.malucoach.home.student.training;

public class InTrainingModel implements InTrainingContract.Model{
    @Override
    public void getData() {

    }
}
