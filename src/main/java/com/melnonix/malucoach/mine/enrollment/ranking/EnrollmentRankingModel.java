/*
 * Model side of the referral ranking contract; getData has an empty body.
 */
package com.melnonix.malucoach.mine.enrollment.ranking;

/**
 * Describe: 推荐报名排行
 */

public class EnrollmentRankingModel implements EnrollmentRankingContract.Model {

    @Override
    public void getData() {

    }
}
