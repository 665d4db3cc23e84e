/*
 * Presenter for the road-practice screen, typed to that screen's view interface through
 * BasePresenter; its getData has an empty body.
 */
package com.melnonix.malucoach.mine.myorder.roadpractice;

import com.melnonix.baselib.basemvp.BasePresenter;

public class RoadPracticePresenter extends BasePresenter<RoadPracticeContract.View> implements RoadPracticeContract.Presenter {
    @Override
    public void getData() {

    }
}
