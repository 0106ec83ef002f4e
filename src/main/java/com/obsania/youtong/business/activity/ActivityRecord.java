/*
 * Gson row type for getOpencardList pages; each field binds by its annotated key, and an absent
 * key leaves it null.
 */
package com.obsania.youtong.business.activity;

import com.google.gson.annotations.SerializedName;

public class ActivityRecord {

    @SerializedName("id")
    public String id;

    @SerializedName("shop_name")
    public String shopName;

    @SerializedName("activity_date")
    public String activityDate;

    @SerializedName("mobile")
    public String mobile;
}
