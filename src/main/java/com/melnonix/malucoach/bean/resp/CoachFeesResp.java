package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Income summary of GET /finance/account/query/coach/stat: the total and one row per fee type.
 */
public class CoachFeesResp implements Serializable {

    private Number totalMoney;
    private List<CoachFeeCountBean> coachFeeCount;

    public Number getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Number totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<CoachFeeCountBean> getCoachFeeCount() {
        return coachFeeCount;
    }

    public void setCoachFeeCount(List<CoachFeeCountBean> coachFeeCount) {
        this.coachFeeCount = coachFeeCount;
    }

    /**
     * One fee type. detailResp and state are filled on the phone: the entries loaded when the row
     * is first opened, and whether the row is open.
     */
    public static class CoachFeeCountBean implements Serializable {

        private String feeName;
        private Number money;
        private String type;
        private List<coachDetailResp> detailResp;
        private boolean state;

        public String getFeeName() {
            return feeName;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public Number getMoney() {
            return money;
        }

        public void setMoney(Number money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<coachDetailResp> getDetailResp() {
            return detailResp;
        }

        public void setDetailResp(List<coachDetailResp> detailResp) {
            this.detailResp = detailResp;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }
}
