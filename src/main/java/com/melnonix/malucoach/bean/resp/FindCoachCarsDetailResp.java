/*
 * Serializable response bean combining a car image string, mileage and money values with two
 * nested objects: car details in CarChangeDTO and Integer expiry statuses in ExpireStatuses. The
 * outer bean holds references to the nested objects, which callers build and attach through the
 * setters. Both nested types are non-static inner classes, so each instance is tied to an
 * enclosing FindCoachCarsDetailResp.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

/**
 * 查询 教练车
 */
public class FindCoachCarsDetailResp implements Serializable {
    /**
     * Null until setCarChangeDTO is called; the getter returns the attached instance itself.
     */
    private CarChangeDTO carChangeDTO;
    private String carImg;
    private ExpireStatuses expireStatuses;
    /**
     * Abstract Number, so the stored subtype decides precision; read it via doubleValue() for
     * decimals.
     */
    private Number mileage;
    /**
     * No range or sign check is made.
     */
    private Number money;

    public CarChangeDTO getCarChangeDTO() {
        return carChangeDTO;
    }

    public void setCarChangeDTO(CarChangeDTO carChangeDTO) {
        this.carChangeDTO = carChangeDTO;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public ExpireStatuses getExpireStatuses() {
        return expireStatuses;
    }

    public void setExpireStatuses(ExpireStatuses expireStatuses) {
        this.expireStatuses = expireStatuses;
    }

    public Number getMileage() {
        return mileage;
    }

    public void setMileage(Number mileage) {
        this.mileage = mileage;
    }

    public Number getMoney() {
        return money;
    }

    public void setMoney(Number money) {
        this.money = money;
    }

    /**
     * Non-static inner class: creating one needs an outer instance, as in resp.new CarChangeDTO(),
     * and Java serialization of it also writes that enclosing FindCoachCarsDetailResp.
     */
    public class CarChangeDTO implements Serializable {
        private String brand;
        /**
         * Integer code with no mapping to meanings here.
         */
        private Integer engineType;
        private Integer id;
        private String licensePlate;
        /**
         * Array stored by reference, so edits to its elements through the getter change this
         * object.
         */
        private String[] trainDrivingLicense;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public Integer getEngineType() {
            return engineType;
        }

        public void setEngineType(Integer engineType) {
            this.engineType = engineType;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(String licensePlate) {
            this.licensePlate = licensePlate;
        }

        public String[] getTrainDrivingLicense() {
            return trainDrivingLicense;
        }

        public void setTrainDrivingLicense(String[] trainDrivingLicense) {
            this.trainDrivingLicense = trainDrivingLicense;
        }
    }

    /**
     * Also a non-static inner class, so it needs an enclosing FindCoachCarsDetailResp instance to
     * be created and is serialized together with that reference.
     */
    public class ExpireStatuses implements Serializable {
        /**
         * Each of the five status fields is an independent nullable Integer; setting one leaves
         * the rest unchanged, and no value range is checked.
         */
        private Integer statusOfAnnualInspectionExpire;
        private Integer statusOfCommercialInsuranceExpire;
        private Integer statusOfCylinderExpire;
        private Integer statusOfForceInsuranceExpire;
        private Integer statusOfLightCardExpire;

        public Integer getStatusOfAnnualInspectionExpire() {
            return statusOfAnnualInspectionExpire;
        }

        public void setStatusOfAnnualInspectionExpire(Integer statusOfAnnualInspectionExpire) {
            this.statusOfAnnualInspectionExpire = statusOfAnnualInspectionExpire;
        }

        public Integer getStatusOfCommercialInsuranceExpire() {
            return statusOfCommercialInsuranceExpire;
        }

        public void setStatusOfCommercialInsuranceExpire(Integer statusOfCommercialInsuranceExpire) {
            this.statusOfCommercialInsuranceExpire = statusOfCommercialInsuranceExpire;
        }

        public Integer getStatusOfCylinderExpire() {
            return statusOfCylinderExpire;
        }

        public void setStatusOfCylinderExpire(Integer statusOfCylinderExpire) {
            this.statusOfCylinderExpire = statusOfCylinderExpire;
        }

        public Integer getStatusOfForceInsuranceExpire() {
            return statusOfForceInsuranceExpire;
        }

        public void setStatusOfForceInsuranceExpire(Integer statusOfForceInsuranceExpire) {
            this.statusOfForceInsuranceExpire = statusOfForceInsuranceExpire;
        }

        public Integer getStatusOfLightCardExpire() {
            return statusOfLightCardExpire;
        }

        /**
         * Last setter; nothing is derived from the stored status.
         */
        public void setStatusOfLightCardExpire(Integer statusOfLightCardExpire) {
            this.statusOfLightCardExpire = statusOfLightCardExpire;
        }
    }
}
