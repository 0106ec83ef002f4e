package com.obsania.youtong.business.api;

import c.c.e;
import c.c.o;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.api.response.DataList;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.activity.ActivityCountSummary;
import com.obsania.youtong.business.activity.ActivityRecord;
import com.obsania.youtong.business.activity.ActivityTerminalRecord;
import com.obsania.youtong.business.bill.BillDetail;
import com.obsania.youtong.business.bill.BillItem;
import com.obsania.youtong.business.bill.BillSummary;
import com.obsania.youtong.business.order.OrderDetail;
import com.obsania.youtong.business.order.OrderListItem2;

import okhttp3.ResponseBody;

/**
 * Reports under Business_report/. Every call takes one params String; the list calls also take
 * pageinfo as a separate argument.
 */
public interface BusinessReportService {

    /**
     * Summary counts only; the matching rows come from getOpencardList.
     */
    @e
    @o(a = "Business_report/get_opencard_sum")
    a.a.c_2<ApiResponse<ActivityCountSummary>> getOpencardSum(@c.c.c_2(a = "params") String params);

    @e
    @o(a = "Business_report/get_opencard_list")
    a.a.c_2<ApiResponse<PagedResponse<ActivityRecord>>> getOpencardList(@c.c.c_2(a = "params") String params,
                                                                    @c.c.c_2(a = "pageinfo") String pageInfo);

    @e
    @o(a = "Business_report/get_opencard_detail")
    a.a.c_2<ApiResponse<ActivityTerminalRecord>> getOpencardDetail(@c.c.c_2(a = "params") String params);

    /**
     * Each page holds a DataList of rows, one level deeper than getOpencardList's page of
     * ActivityRecord.
     */
    @e
    @o(a = "Business_report/get_order_list")
    a.a.c_2<ApiResponse<PagedResponse<DataList<OrderListItem2>>>> getOrderList(@c.c.c_2(a = "params") String params,
                                                                                 @c.c.c_2(a = "pageinfo") String pageInfo);

    @e
    @o(a = "Business_report/get_order_detail")
    a.a.c_2<ApiResponse<OrderDetail>> getOrderDetail(@c.c.c_2(a = "params") String params);

    /**
     * Same nesting as getOrderList: page, then DataList, then BillItem.
     */
    @e
    @o(a = "Business_report/get_bill_list")
    a.a.c_2<ApiResponse<PagedResponse<DataList<BillItem>>>> getBillList(@c.c.c_2(a = "params") String params, @c.c.c_2(a = "pageinfo") String pageInfo);

    @e
    @o(a = "Business_report/get_bill_detail")
    a.a.c_2<ApiResponse<BillDetail>> getBillDetail(@c.c.c_2(a = "params") String params);

    @e
    @o(a = "Business_report/get_bill_sum")
    a.a.c_2<ApiResponse<BillSummary>> getBillSum(@c.c.c_2(a = "params") String params);

    /**
     * Returns the raw ResponseBody rather than an ApiResponse, so the caller must read and parse
     * the body itself. The Java parameter is named param, but the annotated key stays params.
     */
    @e
    @o(a = "Business_report/get_benefit_report")
    a.a.c_2<ResponseBody> getBenefitReport(@c.c.c_2(a = "params") String param);

}
