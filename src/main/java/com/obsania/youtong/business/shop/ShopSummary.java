package com.obsania.youtong.business.shop;

import com.c.a.a.c_2;

/**
 * Element of the plain List from getShopList, which is not paged.
 */
public class ShopSummary {
    @c_2(a = "shop_num")
    public String shopNum;

    @c_2(a = "name")
    public String name;
}
