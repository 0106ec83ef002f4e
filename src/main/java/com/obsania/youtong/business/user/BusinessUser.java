package com.obsania.youtong.business.user;

import com.c.a.a.c_2;

public class BusinessUser {
    @c_2(a = "mobile")
    public String mobile;

    /**
     * The key is spelled provice_name, unlike province_name in ShopDetail; keep it as written.
     */
    @c_2(a = "provice_name")
    public String provinceName;

    @c_2(a = "city_name")
    public String cityName;

    /**
     * Field districtName pairs with key distinguish_name.
     */
    @c_2(a = "distinguish_name")
    public String districtName;

    @c_2(a = "email")
    public String email;

    @c_2(a = "address")
    public String address;

    @c_2(a = "business_name")
    public String businessName;

}
