/*
 * Gson type for getOpencardDetail: the shop, date and mobile keys of ActivityRecord plus card_num
 * and activity_terminal, all bound as strings and null when absent.
 */
package com.obsania.youtong.business.activity;

import com.google.gson.annotations.SerializedName;

public class ActivityTerminalRecord {

    @SerializedName("card_num")
    public String cardNum;

    @SerializedName("shop_name")
    public String shopName;

    @SerializedName("activity_date")
    public String activityDate;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("activity_terminal")
    public String activityTerminal;
}
