/*
 * Holds one route listing's values and lets them travel between Android components as a Parcel.
 * writeToParcel writes thirteen values in a fixed order, and the Parcel constructor reads them
 * back in that same order. The two lists must stay aligned: adding, removing or moving a field in
 * one without the other shifts every later read onto the wrong value. CREATOR is the entry point
 * the platform uses to rebuild instances.
 */
package com.melnonix.malucoach.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoadBean implements Parcelable {

    //内容图片
    private int imageRoute;

    //线路信息描述
    private String routeInfo;

    //评分得分
    private float score;

    //多少元
    private int chineseYuan;

    //多少人购买
    private int sold;

    //多少人评价
    private int Evaluation;
    //教头姓名
    private String coachName;


    //驾校
    private String drivingSchool;

    //线路名称
    private String roadName;
    //车型信息
    private String carModel;
    //注意事项
    private String notice;

    //视频有效期
    private String validity;

    //出发地
    private String outset;


    /**
     * Empty constructor for building an instance in code; all fields start at 0, 0.0f or null.
     */
    public RoadBean() {

    }

    /**
     * Read order is int, String, float, three ints, then seven Strings, mirroring writeToParcel.
     * readString returns null where a null was written.
     */
    protected RoadBean(Parcel in) {
        imageRoute = in.readInt();
        routeInfo = in.readString();
        score = in.readFloat();
        chineseYuan = in.readInt();
        sold = in.readInt();
        Evaluation = in.readInt();
        coachName = in.readString();
        drivingSchool = in.readString();
        roadName = in.readString();
        carModel = in.readString();
        notice = in.readString();
        validity = in.readString();
        outset = in.readString();
    }

    /**
     * The platform looks up this public static field by name to unparcel RoadBean, so it must keep
     * this name.
     */
    public static final Creator<RoadBean> CREATOR = new Creator<RoadBean>() {
        @Override
        public RoadBean createFromParcel(Parcel in) {
            return new RoadBean(in);
        }

        @Override
        public RoadBean[] newArray(int size) {
            // Returns an array whose slots are all null, for the caller to fill.
            return new RoadBean[size];
        }
    };

    public int getImageRoute() {
        return imageRoute;
    }

    public void setImageRoute(int imageRoute) {
        this.imageRoute = imageRoute;
    }

    public String getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(String routeInfo) {
        this.routeInfo = routeInfo;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getChineseYuan() {
        return chineseYuan;
    }

    public void setChineseYuan(int chineseYuan) {
        this.chineseYuan = chineseYuan;
    }

    public int getSold() {
        return sold;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public int getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(int evaluation) {
        Evaluation = evaluation;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getDrivingSchool() {
        return drivingSchool;
    }

    public void setDrivingSchool(String drivingSchool) {
        this.drivingSchool = drivingSchool;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getOutset() {
        return outset;
    }

    public void setOutset(String outset) {
        this.outset = outset;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, and each value is written unconditionally, including null Strings,
     * which writeString records as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageRoute);
        dest.writeString(routeInfo);
        dest.writeFloat(score);
        dest.writeInt(chineseYuan);
        dest.writeInt(sold);
        dest.writeInt(Evaluation);
        dest.writeString(coachName);
        dest.writeString(drivingSchool);
        dest.writeString(roadName);
        dest.writeString(carModel);
        dest.writeString(notice);
        dest.writeString(validity);
        dest.writeString(outset);
    }
}
