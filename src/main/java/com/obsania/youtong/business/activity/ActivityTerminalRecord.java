package com.obsania.youtong.business.activity;

import com.c.a.a.c_2;

/**
 * Detail from getOpencardDetail: ActivityRecord's fields minus id, plus cardNum and
 * activityTerminal.
 */
public class ActivityTerminalRecord {

    @c_2(a = "card_num")
    public String cardNum;

    @c_2(a = "shop_name")
    public String shopName;

    @c_2(a = "activity_date")
    public String activityDate;

    @c_2(a = "mobile")
    public String mobile;

    @c_2(a = "activity_terminal")
    public String activityTerminal;
}
