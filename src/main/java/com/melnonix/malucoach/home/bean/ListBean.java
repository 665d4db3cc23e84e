/*
 * Carries one record's values as plain fields with matching getters and setters and no logic of
 * its own. Primitive fields read as 0 or 0.0 until set, so an unset value cannot be told apart
 * from a real zero. String and Object fields stay null until set. Fields typed Object accept any
 * value, so readers must check or cast the runtime type themselves.
 */
package com.melnonix.malucoach.home.bean;

public class ListBean {

    /**
     * Primitive int, so it has no null state, and setId stores any value without a range check.
     */
    private int id;
    private String createTime;
    private int createBy;
    private int examPlaceId;
    private String name;
    private String drivingLicenseType;
    /**
     * Stored as a bare int; the class enforces no set of allowed values.
     */
    private int subject;
    /**
     * Longitude and latitude are kept as separate doubles with no range check, and both read 0.0
     * when never set.
     */
    private double longitude;
    private double latitude;
    private String address;
    private int videoPrice;
    private int videoId;
    /**
     * Typed Object, as are distance, url and the fields after it up to isPraise. A caller casting
     * to the wrong type gets a ClassCastException at its own cast, not here.
     */
    private Object ossId;
    private String examPlaceName;
    private String examPlaceAddress;
    /**
     * Held as a plain Object; nothing in this class computes it from longitude and latitude.
     */
    private Object distance;
    private Object url;
    private Object videoDescription;
    private Object uploadTime;
    private Object viewCount;
    private Object commentCount;
    private Object praiseCount;
    private Object coverUrl;
    private Object duration;
    /**
     * Held as an Object rather than a boolean, so it can be null, and casting a null to Boolean
     * then unboxing it throws NullPointerException.
     */
    private Object isPraise;
    private String showImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getExamPlaceId() {
        return examPlaceId;
    }

    public void setExamPlaceId(int examPlaceId) {
        this.examPlaceId = examPlaceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Returns the stored reference as is, leaving the type decision to the caller.
     */
    public Object getOssId() {
        return ossId;
    }

    public void setOssId(Object ossId) {
        this.ossId = ossId;
    }

    public String getExamPlaceName() {
        return examPlaceName;
    }

    public void setExamPlaceName(String examPlaceName) {
        this.examPlaceName = examPlaceName;
    }

    public String getExamPlaceAddress() {
        return examPlaceAddress;
    }

    public void setExamPlaceAddress(String examPlaceAddress) {
        this.examPlaceAddress = examPlaceAddress;
    }

    public Object getDistance() {
        return distance;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public Object getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(Object videoDescription) {
        this.videoDescription = videoDescription;
    }

    public Object getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Object uploadTime) {
        this.uploadTime = uploadTime;
    }

    public Object getViewCount() {
        return viewCount;
    }

    public void setViewCount(Object viewCount) {
        this.viewCount = viewCount;
    }

    public Object getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Object commentCount) {
        this.commentCount = commentCount;
    }

    public Object getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(Object praiseCount) {
        this.praiseCount = praiseCount;
    }

    public Object getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(Object coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Object getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(Object isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Returns whatever was last set, or null if setShowImage never ran.
     */
    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }
}
