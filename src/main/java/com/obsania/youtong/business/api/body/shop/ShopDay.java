/*
 * Gson request body made of a shop number and a day, also Parcelable so it can pass between
 * Android components.
 */
package com.obsania.youtong.business.api.body.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopDay implements Parcelable {
    @SerializedName("shop_num")
    public String shopNum;
    @SerializedName("day")
    public String day;

    /**
     * Fields start null and are filled in by the caller.
     */
    public ShopDay() {

    }

    /**
     * Reads shopNum then day, matching the order in writeToParcel. Both are strings, so a mismatch
     * would silently swap them rather than fail.
     */
    protected ShopDay(Parcel in) {
        shopNum = in.readString();
        day = in.readString();
    }

    public static final Creator<ShopDay> CREATOR = new Creator<ShopDay>() {
        @Override
        public ShopDay createFromParcel(Parcel in) {
            return new ShopDay(in);
        }

        @Override
        public ShopDay[] newArray(int size) {
            return new ShopDay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopNum);
        dest.writeString(day);
    }
}
