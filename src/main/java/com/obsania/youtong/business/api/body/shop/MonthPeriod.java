/*
 * Gson request body made of a type and a month, also Parcelable so it can pass between Android
 * components.
 */
package com.obsania.youtong.business.api.body.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MonthPeriod implements Parcelable {
    @SerializedName("type")
    public String type;
    @SerializedName("month")
    public String month;

    /**
     * Creates an empty instance whose fields stay null until they are assigned.
     */
    public MonthPeriod() {

    }

    /**
     * Reads type then month, the same order writeToParcel writes them. Changing one order without
     * the other swaps the two values.
     */
    protected MonthPeriod(Parcel in) {
        type = in.readString();
        month = in.readString();
    }

    public static final Creator<MonthPeriod> CREATOR = new Creator<MonthPeriod>() {
        @Override
        public MonthPeriod createFromParcel(Parcel in) {
            return new MonthPeriod(in);
        }

        @Override
        public MonthPeriod[] newArray(int size) {
            return new MonthPeriod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(month);
    }
}
