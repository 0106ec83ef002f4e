package com.obsania.youtong.business.order;

import com.c.a.a.c_2;

/**
 * Row of getOrderList, nested inside DataList. Prices, amounts and dates are all Strings; parse
 * before comparing or summing.
 */
public class OrderListItem2 {
    @c_2(a = "id")
    public String id;

    @c_2(a = "order_sn")
    public String orderSn;

    @c_2(a = "origin_price")
    public String originPrice;

    @c_2(a = "created_date")
    public String createdDate;

    @c_2(a = "status")
    public String status;

    @c_2(a = "date_list")
    public String dateList;

    @c_2(a = "type_name")
    public String typeName;

    @c_2(a = "goods_amount")
    public String goodsAmount;

    @c_2(a = "card_num")
    public String cardNum;

    @c_2(a = "week")
    public String week;
}
