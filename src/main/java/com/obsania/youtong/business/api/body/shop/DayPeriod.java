package com.obsania.youtong.business.api.body.shop;

import com.c.a.a.c_2;

public class DayPeriod {
    @c_2(a = "type")
    public String type;
    @c_2(a = "day")
    public String day;

    public DayPeriod(String type, String day) {
        this.type = type;
        this.day = day;
    }
}
