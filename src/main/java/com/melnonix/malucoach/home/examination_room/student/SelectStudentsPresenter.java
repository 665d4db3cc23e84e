/*
 * Presenter tied to the contract's View through BasePresenter; its getData returns without doing
 * anything.
 */
package com.melnonix.malucoach.home.examination_room.student;

import com.melnonix.baselib.basemvp.BasePresenter;

public class SelectStudentsPresenter extends BasePresenter<SelectStudentsContract.View> implements SelectStudentsContract.Presenter{
    @Override
    public void getData() {

    }

}
