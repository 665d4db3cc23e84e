/*
 * Types the road-practice reply by passing DataBean as the type parameter of BaseNetModel, where
 * DataBean wraps a page of route records. Each RecordsBean is Parcelable so a whole route can go
 * into a Bundle; CityActivity does this under the key "road_practice" to open the details screen.
 * The Parcel constructor reads the nine fields in the same order writeToParcel writes them.
 * Adding, removing or reordering a field means changing both methods the same way, or the values
 * land in the wrong fields.
 */
package com.melnonix.malucoach.home.college.road.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnonix.baselib.model.BaseNetModel;

import java.util.List;

/**
 * Reply of GET /train/road_practice/{current}/{size}: a page of road-practice routes.
 */
public class RoadBean extends BaseNetModel<RoadBean.DataBean> {

    /**
     * Null records until set; the getter returns the same list the adapter then holds.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A route; pathway is a JSON array of the places on the way.
         */
        public static class RecordsBean implements Parcelable {

            /**
             * A primitive int, so it is 0 when never set, and it is written to the parcel with
             * writeInt rather than writeString.
             */
            private int id;
            private String origin;
            private String destination;
            private String showImage;
            /**
             * Kept as text; the adapter drops it unchanged into its price format string.
             */
            private String price;
            private String schoolName;
            /**
             * Carried through the parcel to the details screen even though the list rows never
             * show it.
             */
            private String coachPhone;
            private String pathway;
            private String purchaseNotes;

            /**
             * Lets code build an empty record and fill it with setters; the Parcel constructor
             * below is not a substitute for it.
             */
            public RecordsBean() {
            }

            /**
             * Reads in exactly the order writeToParcel writes: first the int id, then eight
             * strings from origin through purchaseNotes. readString returns null for a field
             * written as null, so nulls survive the trip.
             */
            protected RecordsBean(Parcel in) {
                id = in.readInt();
                origin = in.readString();
                destination = in.readString();
                showImage = in.readString();
                price = in.readString();
                schoolName = in.readString();
                coachPhone = in.readString();
                pathway = in.readString();
                purchaseNotes = in.readString();
            }

            /**
             * Parcelable requires this public static CREATOR; reading the record back out of a
             * Bundle goes through it, and without it unparceling fails at runtime.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // The array comes back filled with nulls; the Parcel machinery fills the
                    // slots.
                    return new RecordsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because the record holds only an int and strings, with no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the wire format, and the Parcel constructor mirrors it one field
                // at a time.
                dest.writeInt(id);
                dest.writeString(origin);
                dest.writeString(destination);
                dest.writeString(showImage);
                dest.writeString(price);
                dest.writeString(schoolName);
                dest.writeString(coachPhone);
                dest.writeString(pathway);
                dest.writeString(purchaseNotes);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getShowImage() {
                return showImage;
            }

            public void setShowImage(String showImage) {
                this.showImage = showImage;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getCoachPhone() {
                return coachPhone;
            }

            public void setCoachPhone(String coachPhone) {
                this.coachPhone = coachPhone;
            }

            public String getPathway() {
                return pathway;
            }

            public void setPathway(String pathway) {
                this.pathway = pathway;
            }

            public String getPurchaseNotes() {
                return purchaseNotes;
            }

            public void setPurchaseNotes(String purchaseNotes) {
                this.purchaseNotes = purchaseNotes;
            }
        }
    }
}
