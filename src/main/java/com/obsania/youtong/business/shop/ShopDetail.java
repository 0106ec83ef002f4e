/*
 * Gson type for getShopDetail. The province, city and district names and the working hours are
 * separate strings, each null when the server omits its key.
 */
package com.obsania.youtong.business.shop;

import com.google.gson.annotations.SerializedName;

public class ShopDetail {
    @SerializedName("name")
    public String name;

    @SerializedName("province_name")
    public String provinceName;

    @SerializedName("city_name")
    public String cityName;

    @SerializedName("distinguish_name")
    public String distinguishName;

    @SerializedName("address")
    public String address;

    @SerializedName("phone")
    public String phone;

    @SerializedName("working_begin_time")
    public String workingBeginTime;

    @SerializedName("working_end_time")
    public String workingEndTime;
}
