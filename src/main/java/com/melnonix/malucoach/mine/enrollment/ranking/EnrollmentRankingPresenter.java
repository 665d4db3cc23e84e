/*
 * Presenter for the referral ranking view; its getData has an empty body and sends nothing to the
 * view.
 */
package com.melnonix.malucoach.mine.enrollment.ranking;

import com.melnonix.baselib.basemvp.BasePresenter;

/**
 * Describe: 推荐报名排行
 */

public class EnrollmentRankingPresenter extends BasePresenter<EnrollmentRankingContract.View> implements EnrollmentRankingContract.Presenter {

    @Override
    public void getData() {

    }
}
