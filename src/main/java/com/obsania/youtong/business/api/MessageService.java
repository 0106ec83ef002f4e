/*
 * Retrofit endpoints for the message inbox, SMS sending and the support hotline, each a POST that
 * returns a Flowable of ApiResponse.
 */
package com.obsania.youtong.business.api;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.api.response.MobileBody;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.message.MessageDetail;
import com.obsania.youtong.business.message.MessageItem;
import com.obsania.youtong.business.message.UnreadCount;

public interface MessageService {

    /**
     * 检测有无未读消息
     */
    @POST("Base/check_new_message")
    Flowable<ApiResponse<UnreadCount>> checkNewMessage();

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("Base/get_message_list")
    Flowable<ApiResponse<PagedResponse<MessageItem>>> getMessageList(@Field("pageinfo") String pageInfo);

    /**
     * 获取消息详情
     */
    @FormUrlEncoded
    @POST("Base/get_message_detail")
    Flowable<ApiResponse<MessageDetail>> getMessageDetail(@Field("params") String params);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("Base/send_sms")
    Flowable<ApiResponse<String>> sendSms(@Field("params") String params);

    /**
     * 获取支持热线
     */
    @POST("Base/get_hot_line")
    Flowable<ApiResponse<MobileBody>> getHotLine();

}
