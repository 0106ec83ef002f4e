package com.obsania.youtong.business.bill;

import com.c.a.a.c_2;

/**
 * Row of getBillList inside DataList. Its date key is create_date, unlike created_date on
 * OrderListItem2.
 */
public class BillItem {
    @c_2(a = "id")
    public String id;

    @c_2(a = "order_sn")
    public String orderSn;

    @c_2(a = "origin_price")
    public String originPrice;

    @c_2(a = "rebate_price")
    public String rebatePrice;

    @c_2(a = "create_date")
    public String createDate;

    @c_2(a = "type")
    public String type;

    @c_2(a = "date_list")
    public String dateList;

    @c_2(a = "week")
    public String week;
}
