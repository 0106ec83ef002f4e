package com.obsania.youtong.business.activity;

import com.c.a.a.c_2;

/**
 * One row of getOpencardList; every field, including the date, is a String.
 */
public class ActivityRecord {

    @c_2(a = "id")
    public String id;

    @c_2(a = "shop_name")
    public String shopName;

    @c_2(a = "activity_date")
    public String activityDate;

    @c_2(a = "mobile")
    public String mobile;
}
