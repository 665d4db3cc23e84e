/*
 * Presenter over NotReplyContract.View via BasePresenter; its getData does nothing.
 */
package com.melnonix.malucoach.home.clues.notreply;

import com.melnonix.baselib.basemvp.BasePresenter;

public class NotReplyPresenter extends BasePresenter<NotReplyContract.View>  implements NotReplyContract.Presenter{
    @Override
    public void getData() {

    }
}
