/*
 * Gson binding for the get_opencard_sum response; both counts arrive as strings.
 */
package com.obsania.youtong.business.activity;

import com.google.gson.annotations.SerializedName;

public class ActivityCountSummary {
    @SerializedName("all_num")
    public String allNum;

    @SerializedName("activity_num")
    public String activityNum;
}
