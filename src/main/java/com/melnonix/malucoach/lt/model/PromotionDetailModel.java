/*
 * Wraps one page of deposit entries in records. The list is null until set and is stored as given,
 * so callers must check it for null before iterating.
 */
package com.melnonix.malucoach.lt.model;

import java.util.List;

/**
 * A page of deposits of referred people.
 */
public class PromotionDetailModel {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One referred person's deposit: avatar, phone and creation time as text, the amount as a
     * Double and the enrolment flag as an Integer.
     */
    public static class RecordsBean {

        private String avatar;
        private String phone;
        private String createTime;
        /**
         * A Double, so a null amount throws when unboxed. Rounding matters when totals are shown,
         * because 0.1 + 0.2 gives 0.30000000000000004 in double.
         */
        private Double depositAmount;
        /**
         * An Integer flag; compare it with equals after a null check rather than unboxing it
         * directly.
         */
        private Integer isEnroll;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(Double depositAmount) {
            this.depositAmount = depositAmount;
        }

        public Integer getIsEnroll() {
            return isEnroll;
        }

        public void setIsEnroll(Integer isEnroll) {
            this.isEnroll = isEnroll;
        }
    }
}
