package com.obsania.youtong.business.bill;

import com.c.a.a.c_2;

/**
 * From getBillDetail. Names two shops, the paying one and the activity one; rebate and rebatePrice
 * are separate String fields.
 */
public class BillDetail {
    @c_2(a = "pay_shop_name")
    public String payShopName;

    @c_2(a = "activity_shop_name")
    public String activityShopName;

    @c_2(a = "origin_price")
    public String originPrice;

    @c_2(a = "price")
    public String price;

    @c_2(a = "card_num")
    public String cardNum;

    @c_2(a = "order_sn")
    public String orderSn;

    @c_2(a = "rebate")
    public String rebate;

    @c_2(a = "rebate_price")
    public String rebatePrice;

    @c_2(a = "pay_at")
    public String payAt;

    @c_2(a = "type")
    public String type;

}
