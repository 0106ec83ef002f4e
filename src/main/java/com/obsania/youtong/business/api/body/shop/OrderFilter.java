/*
 * Carries the order list filter as four Strings. Gson serialises them under their request keys,
 * and Android parcels them between screens. The no-argument form is the unfiltered query. The
 * parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.obsania.youtong.business.api.body.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Order list query. status: -1 all, 0 pending, 1 completed, 2 cancelled, 3 revoked; queryType: -1
 * all, 1 consumption, 2 recharge; shopNum: empty for all shops; month: "yyyy-MM".
 */
public class OrderFilter implements Parcelable {
    @SerializedName("status")
    public String status;
    @SerializedName("type")
    public String queryType;
    @SerializedName("shop_num")
    public String shopNum;
    @SerializedName("month")
    public String month;

    /**
     * Every status and every type, with no shop and no month.
     */
    public OrderFilter() {
        this("-1", "-1", null, null);
    }

    public OrderFilter(String status, String queryType, String shopNum, String month) {
        this.status = status;
        this.queryType = queryType;
        this.shopNum = shopNum;
        this.month = month;
    }

    /**
     * Reads status, queryType, shopNum and month in that order. A new field must take the same
     * position here and in writeToParcel, or values shift into the wrong fields.
     */
    protected OrderFilter(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<OrderFilter> CREATOR = new Creator<OrderFilter>() {
        @Override
        public OrderFilter createFromParcel(Parcel in) {
            return new OrderFilter(in);
        }

        @Override
        public OrderFilter[] newArray(int size) {
            return new OrderFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so an unset shopNum or month comes back as null after the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(queryType);
        dest.writeString(shopNum);
        dest.writeString(month);
    }
}
