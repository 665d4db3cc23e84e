/*
 * Presenter with an empty getData; the fragment shown here does its own loading.
 */
package com.melnonix.malucoach.home.student.determined;

import com.melnonix.baselib.basemvp.BasePresenter;

public class ToBeDeterminedPresenter extends BasePresenter<ToBeDeterminedContract.View>  implements ToBeDeterminedContract.Presenter{
    @Override
    public void getData() {
    }
}
