package com.obsania.youtong.business.api.body.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.c.a.a.c_2;

public class ShopPeriod implements Parcelable {
    @c_2(a = "type")
    public String type;
    @c_2(a = "shop_num")
    public String shopNum;
    @c_2(a = "begin_date")
    public String beginDate;
    @c_2(a = "end_date")
    public String endDate;

    public ShopPeriod() {

    }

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
