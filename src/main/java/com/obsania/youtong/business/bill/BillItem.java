package com.obsania.youtong.business.bill;

import com.google.gson.annotations.SerializedName;

/**
 * Row of getBillList inside DataList. Its date key is create_date, unlike created_date on
 * OrderItem.
 */
public class BillItem {
    @SerializedName("id")
    public String id;

    @SerializedName("order_sn")
    public String orderSn;

    @SerializedName("origin_price")
    public String originPrice;

    @SerializedName("rebate_price")
    public String rebatePrice;

    @SerializedName("create_date")
    public String createDate;

    @SerializedName("type")
    public String type;

    @SerializedName("date_list")
    public String dateList;

    @SerializedName("week")
    public String week;
}
