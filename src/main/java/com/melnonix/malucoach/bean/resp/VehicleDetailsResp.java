/*
 * Holds one car's details as plain fields: identity and registration text, the engine type code,
 * the licence classes it trains for, image references and five expiry dates. Each expiry date is
 * paired with a boxed status code. The date and its status are stored independently, so nothing
 * here keeps a status in step with its date. All dates and times are kept as unparsed strings, and
 * every field, including the list, is null until its setter is called.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A car of GET /sys/car/{id}. engineType 1 fuel, 2 electric, 3 hybrid, 4 gas hybrid; each
 * statusOf...Expire is 1 valid, 2 expiring soon, 3 expired.
 */
public class VehicleDetailsResp implements Serializable {

    private String licensePlate;
    /**
     * Boxed code, null until set; compare it with equals or after a null check, because unboxing
     * null throws.
     */
    private Integer engineType;
    /**
     * Holds several licence classes as strings. The setter keeps the list object it is given, so
     * later changes to that list show through the getter.
     */
    private List<String> trainDrivingLicense;
    private String brand;
    private String vehicleType;
    /**
     * Held as text; nothing here loads or checks the image it refers to.
     */
    private String carImg;
    private String drivingLicenseImg;
    private String vin;
    private String engineNo;
    private String lightCardNo;
    /**
     * factoryTime and purchaseTime are text; nothing here orders them or checks their format.
     */
    private String factoryTime;
    private String purchaseTime;
    /**
     * Each expiry date below is followed by its status code. The two are set separately, so a
     * caller that changes a date must also set the matching status, or the pair will disagree.
     */
    private String annualInspectionExpire;
    /**
     * Boxed Integer, null until set, so check it before unboxing.
     */
    private Integer statusOfAnnualInspectionExpire;
    private String forceInsuranceExpire;
    private Integer statusOfForceInsuranceExpire;
    private String commercialInsuranceExpire;
    private Integer statusOfCommercialInsuranceExpire;
    /**
     * Stored for every car; nothing here ties whether it is filled to engineType.
     */
    private String cylinderExpire;
    private Integer statusOfCylinderExpire;
    private String lightCardExpire;
    private Integer statusOfLightCardExpire;

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Integer getEngineType() {
        return engineType;
    }

    public void setEngineType(Integer engineType) {
        this.engineType = engineType;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<String> getTrainDrivingLicense() {
        return trainDrivingLicense;
    }

    public void setTrainDrivingLicense(List<String> trainDrivingLicense) {
        this.trainDrivingLicense = trainDrivingLicense;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getDrivingLicenseImg() {
        return drivingLicenseImg;
    }

    public void setDrivingLicenseImg(String drivingLicenseImg) {
        this.drivingLicenseImg = drivingLicenseImg;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getLightCardNo() {
        return lightCardNo;
    }

    public void setLightCardNo(String lightCardNo) {
        this.lightCardNo = lightCardNo;
    }

    public String getFactoryTime() {
        return factoryTime;
    }

    public void setFactoryTime(String factoryTime) {
        this.factoryTime = factoryTime;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getAnnualInspectionExpire() {
        return annualInspectionExpire;
    }

    public void setAnnualInspectionExpire(String annualInspectionExpire) {
        this.annualInspectionExpire = annualInspectionExpire;
    }

    /**
     * Returns null when unset; auto-unboxing the result into an int at a call site would then
     * throw NullPointerException.
     */
    public Integer getStatusOfAnnualInspectionExpire() {
        return statusOfAnnualInspectionExpire;
    }

    public void setStatusOfAnnualInspectionExpire(Integer statusOfAnnualInspectionExpire) {
        this.statusOfAnnualInspectionExpire = statusOfAnnualInspectionExpire;
    }

    public String getForceInsuranceExpire() {
        return forceInsuranceExpire;
    }

    public void setForceInsuranceExpire(String forceInsuranceExpire) {
        this.forceInsuranceExpire = forceInsuranceExpire;
    }

    public Integer getStatusOfForceInsuranceExpire() {
        return statusOfForceInsuranceExpire;
    }

    public void setStatusOfForceInsuranceExpire(Integer statusOfForceInsuranceExpire) {
        this.statusOfForceInsuranceExpire = statusOfForceInsuranceExpire;
    }

    public String getCommercialInsuranceExpire() {
        return commercialInsuranceExpire;
    }

    public void setCommercialInsuranceExpire(String commercialInsuranceExpire) {
        this.commercialInsuranceExpire = commercialInsuranceExpire;
    }

    public Integer getStatusOfCommercialInsuranceExpire() {
        return statusOfCommercialInsuranceExpire;
    }

    public void setStatusOfCommercialInsuranceExpire(Integer statusOfCommercialInsuranceExpire) {
        this.statusOfCommercialInsuranceExpire = statusOfCommercialInsuranceExpire;
    }

    public String getCylinderExpire() {
        return cylinderExpire;
    }

    public void setCylinderExpire(String cylinderExpire) {
        this.cylinderExpire = cylinderExpire;
    }

    public Integer getStatusOfCylinderExpire() {
        return statusOfCylinderExpire;
    }

    public void setStatusOfCylinderExpire(Integer statusOfCylinderExpire) {
        this.statusOfCylinderExpire = statusOfCylinderExpire;
    }

    public String getLightCardExpire() {
        return lightCardExpire;
    }

    public void setLightCardExpire(String lightCardExpire) {
        this.lightCardExpire = lightCardExpire;
    }

    public Integer getStatusOfLightCardExpire() {
        return statusOfLightCardExpire;
    }

    /**
     * Last of the five date and status pairs; each getter and setter simply reads or replaces its
     * own field.
     */
    public void setStatusOfLightCardExpire(Integer statusOfLightCardExpire) {
        this.statusOfLightCardExpire = statusOfLightCardExpire;
    }
}
