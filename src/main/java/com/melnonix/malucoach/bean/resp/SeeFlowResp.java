/*
 * Holds a page of cost-log entries and a total count, with each entry an instance of the nested
 * record type kept in the records list. The nested record stores its figures as Number, so readers
 * must choose a conversion such as doubleValue() themselves.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the running-cost log of a car.
 */
public class SeeFlowResp implements Serializable {

    private List<SeeFlowRespRecordsResp> records;
    private Integer total;

    public List<SeeFlowRespRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<SeeFlowRespRecordsResp> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One entry: type 1 fuel (model is the grade), 2 gas, 3 charge; bill is the receipt image URL.
     */
    public static class SeeFlowRespRecordsResp implements Serializable {

        /**
         * Boxed code, null until set, so compare it with equals or check for null before unboxing.
         */
        private Integer type;
        private String date;
        private String model;
        /**
         * Number rather than a fixed type, so it may hold an Integer, a Double or another
         * subclass; compare values through doubleValue(), not equals, because Integer 5 and Double
         * 5.0 are not equal.
         */
        private Number amount;
        private Number money;
        private Number mileage;
        /**
         * Held as text; nothing here loads or checks what it refers to.
         */
        private String bill;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public Number getAmount() {
            return amount;
        }

        public void setAmount(Number amount) {
            this.amount = amount;
        }

        public Number getMoney() {
            return money;
        }

        public void setMoney(Number money) {
            this.money = money;
        }

        public Number getMileage() {
            return mileage;
        }

        public void setMileage(Number mileage) {
            this.mileage = mileage;
        }

        public String getBill() {
            return bill;
        }

        public void setBill(String bill) {
            this.bill = bill;
        }
    }
}
