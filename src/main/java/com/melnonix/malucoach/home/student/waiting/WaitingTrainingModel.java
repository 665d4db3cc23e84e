/*
 * Model for the waiting-training contract, whose getData does nothing.
 */
package com.melnonix.malucoach.home.student.waiting;

public class WaitingTrainingModel implements WaitingTrainingContract.Model {
  @Override
  public void getData() {

  }
}
