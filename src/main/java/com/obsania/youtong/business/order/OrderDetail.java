package com.obsania.youtong.business.order;

import com.c.a.a.c_2;

/**
 * From getOrderDetail. Holds originPrice and totalPrice as Strings; the date key here is
 * created_at, not created_date as in list rows.
 */
public class OrderDetail {
    @c_2(a = "order_sn")
    public String orderSn;

    @c_2(a = "type")
    public String type;

    @c_2(a = "origin_price")
    public String originPrice;

    @c_2(a = "total_price")
    public String totalPrice;

    @c_2(a = "status")
    public String status;

    @c_2(a = "card_num")
    public String cardNum;

    @c_2(a = "shop_name")
    public String shopName;

    @c_2(a = "created_at")
    public String createdAt;

    @c_2(a = "type_name")
    public String typeName;

    @c_2(a = "goods_amount")
    public String goodsAmount;
}
