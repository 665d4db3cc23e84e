/*
 * Plain serializable holder for one car entry: five reference fields plus a checked flag, each
 * read and written only through its own getter and setter, with no validation or derived values.
 */
package com.melnonix.malucoach.bean.resp;

import java.io.Serializable;

public class FindCoachCarsResp implements Serializable {

    private String brand;
    private Integer engineType;
    private Integer id;
    private String licensePlate;
    private String[] trainDrivingLicense;
    /**
     * Primitive, so it reads false until set, while every other field here reads null until set.
     */
    private boolean checked;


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

    /**
     * Returns the stored array itself rather than a copy, so a caller that writes into it changes
     * this object.
     */
    public String[] getTrainDrivingLicense() {
        return trainDrivingLicense;
    }

    public void setTrainDrivingLicense(String[] trainDrivingLicense) {
        this.trainDrivingLicense = trainDrivingLicense;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
