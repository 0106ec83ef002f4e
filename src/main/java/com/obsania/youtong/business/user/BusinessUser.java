/*
 * Gson type returned by login and getUserInfo.
 */
package com.obsania.youtong.business.user;

import com.google.gson.annotations.SerializedName;

public class BusinessUser {
    @SerializedName("mobile")
    public String mobile;

    /**
     * Binds to the key provice_name exactly as the annotation spells it, and districtName likewise
     * binds to distinguish_name. The annotation, not the field name, decides the binding.
     */
    @SerializedName("provice_name")
    public String provinceName;

    @SerializedName("city_name")
    public String cityName;

    @SerializedName("distinguish_name")
    public String districtName;

    @SerializedName("email")
    public String email;

    @SerializedName("address")
    public String address;

    @SerializedName("business_name")
    public String businessName;

}
