/*
 * Request body holding a type string and a day string, both stored as given and sent as "type" and
 * "day".
 */
package com.obsania.youtong.business.api.body.shop;

import com.google.gson.annotations.SerializedName;

public class DayPeriod {
    @SerializedName("type")
    public String type;
    @SerializedName("day")
    public String day;

    public DayPeriod(String type, String day) {
        this.type = type;
        this.day = day;
    }
}
