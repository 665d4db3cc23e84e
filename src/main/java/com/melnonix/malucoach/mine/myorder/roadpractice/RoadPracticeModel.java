/*
 * Model side of the road-practice contract; its getData has an empty body.
 */
package com.melnonix.malucoach.mine.myorder.roadpractice;

public class RoadPracticeModel implements RoadPracticeContract.Model {
    @Override
    public void getData() {

    }
}
