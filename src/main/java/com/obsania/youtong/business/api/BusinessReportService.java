/*
 * Declares the Retrofit endpoints for business reports: opencard activity, orders, bills and a
 * benefit report. Each method sends a form-encoded POST with a params string that the caller
 * builds, and list methods add a pageinfo field. Results come back as a Flowable, which needs an
 * RxJava 2 call adapter on the Retrofit instance. Every reply except the benefit report is parsed
 * by Gson into an ApiResponse around the matching model, so model annotations must match the
 * server keys. Sum and detail calls take only params, and the caller keeps the paging state and
 * passes it in pageinfo on each call.
 */
package com.obsania.youtong.business.api;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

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
import com.obsania.youtong.business.order.OrderItem;

import okhttp3.ResponseBody;

public interface BusinessReportService {

    @FormUrlEncoded
    @POST("Business_report/get_opencard_sum")
    Flowable<ApiResponse<ActivityCountSummary>> getOpencardSum(@Field("params") String params);

    @FormUrlEncoded
    @POST("Business_report/get_opencard_list")
    Flowable<ApiResponse<PagedResponse<ActivityRecord>>> getOpencardList(@Field("params") String params,
                                                                    @Field("pageinfo") String pageInfo);

    @FormUrlEncoded
    @POST("Business_report/get_opencard_detail")
    Flowable<ApiResponse<ActivityTerminalRecord>> getOpencardDetail(@Field("params") String params);

    /**
     * Unlike getOpencardList, order and bill pages wrap their rows in a DataList inside the
     * PagedResponse, so callers unwrap two levels to reach the items.
     */
    @FormUrlEncoded
    @POST("Business_report/get_order_list")
    Flowable<ApiResponse<PagedResponse<DataList<OrderItem>>>> getOrderList(@Field("params") String params,
                                                                                 @Field("pageinfo") String pageInfo);

    @FormUrlEncoded
    @POST("Business_report/get_order_detail")
    Flowable<ApiResponse<OrderDetail>> getOrderDetail(@Field("params") String params);

    @FormUrlEncoded
    @POST("Business_report/get_bill_list")
    Flowable<ApiResponse<PagedResponse<DataList<BillItem>>>> getBillList(@Field("params") String params, @Field("pageinfo") String pageInfo);

    @FormUrlEncoded
    @POST("Business_report/get_bill_detail")
    Flowable<ApiResponse<BillDetail>> getBillDetail(@Field("params") String params);

    @FormUrlEncoded
    @POST("Business_report/get_bill_sum")
    Flowable<ApiResponse<BillSummary>> getBillSum(@Field("params") String params);

    /**
     * Returns the raw ResponseBody rather than an ApiResponse, so the caller must read and parse
     * the body itself.
     */
    @FormUrlEncoded
    @POST("Business_report/get_benefit_report")
    Flowable<ResponseBody> getBenefitReport(@Field("params") String params);

}
