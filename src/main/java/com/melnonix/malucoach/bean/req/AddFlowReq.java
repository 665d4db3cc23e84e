package com.melnonix.malucoach.bean.req;

/**
 * Body of POST /sys/refueling/add: one fuel, gas or charge entry (type 1, 2 or 3) for car carId.
 * model is only sent for fuel; bill is the receipt image URL returned by the upload call.
 */
public class AddFlowReq {

    private Integer carId;
    private Integer type;
    private String date;
    private String model;
    private Double money;
    private Double amount;
    private Double mileage;
    private String bill;

    public Integer getCarId() {
        return carId;
    }

    public void setCarId(Integer carId) {
        this.carId = carId;
    }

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

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getMileage() {
        return mileage;
    }

    public void setMileage(Double mileage) {
        this.mileage = mileage;
    }

    public String getBill() {
        return bill;
    }

    public void setBill(String bill) {
        this.bill = bill;
    }
}
