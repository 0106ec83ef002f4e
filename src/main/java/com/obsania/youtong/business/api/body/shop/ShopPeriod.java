/*
 * Gson request body describing a shop over a date range: a type, a shop number, and begin and end
 * dates, all strings. It is Parcelable and writes and reads the four fields in one fixed order.
 */
package com.obsania.youtong.business.api.body.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopPeriod implements Parcelable {
    @SerializedName("type")
    public String type;
    @SerializedName("shop_num")
    public String shopNum;
    @SerializedName("begin_date")
    public String beginDate;
    @SerializedName("end_date")
    public String endDate;

    public ShopPeriod() {

    }

    /**
     * The order is type, shopNum, beginDate, endDate, as in writeToParcel. Because all four are
     * strings, reordering would swap values without raising any error.
     */
    protected ShopPeriod(Parcel in) {
        type = in.readString();
        shopNum = in.readString();
        beginDate = in.readString();
        endDate = in.readString();
    }

    public static final Creator<ShopPeriod> CREATOR = new Creator<ShopPeriod>() {
        @Override
        public ShopPeriod createFromParcel(Parcel in) {
            return new ShopPeriod(in);
        }

        @Override
        public ShopPeriod[] newArray(int size) {
            return new ShopPeriod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(shopNum);
        dest.writeString(beginDate);
        dest.writeString(endDate);
    }
}
