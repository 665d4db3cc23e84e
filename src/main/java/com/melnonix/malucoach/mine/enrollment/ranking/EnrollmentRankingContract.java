/*
 * MVP contract for the referral ranking screen; the model, view and presenter each declare only a
 * no-argument getData().
 */
package com.melnonix.malucoach.mine.enrollment.ranking;

import com.melnonix.baselib.basemvp.BaseView;

/**
 * Describe: 推荐报名排行
 */

public class EnrollmentRankingContract {

    interface Model {
        void getData();
    }

    interface View extends BaseView {
        void getData();
    }

    interface Presenter {
        void getData();
    }

}
