package com.obsania.youtong.business.activity;

import com.c.a.a.c_2;

/**
 * Totals from getOpencardSum, held as Strings; parse them before any arithmetic.
 */
public class ActivityCountSummary {
    @c_2(a = "all_num")
    public String allNum;

    @c_2(a = "activity_num")
    public String activityNum;
}
