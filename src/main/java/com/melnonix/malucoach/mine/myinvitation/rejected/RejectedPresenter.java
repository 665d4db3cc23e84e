/*
 * Presenter tied to this screen's view through BasePresenter; its getData does no work.
 */
package com.melnonix.malucoach.mine.myinvitation.rejected;

import com.melnonix.baselib.basemvp.BasePresenter;

public class RejectedPresenter extends BasePresenter<RejectedContract.View> implements RejectedContract.Presenter {

    @Override
    public void getData() {

    }
}
