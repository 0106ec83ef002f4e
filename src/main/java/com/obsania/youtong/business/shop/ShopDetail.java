package com.obsania.youtong.business.shop;

import com.c.a.a.c_2;

/**
 * Returned by getShopDetail. Working hours are two separate Strings; no time type or format is
 * enforced here.
 */
public class ShopDetail {
    @c_2(a = "name")
    public String name;

    @c_2(a = "province_name")
    public String provinceName;

    @c_2(a = "city_name")
    public String cityName;

    @c_2(a = "distinguish_name")
    public String distinguishName;

    @c_2(a = "address")
    public String address;

    @c_2(a = "phone")
    public String phone;

    @c_2(a = "working_begin_time")
    public String workingBeginTime;

    @c_2(a = "working_end_time")
    public String workingEndTime;
}
