package com.obsania.youtong.business.api;

import c.c.e;
import c.c.o;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.api.response.MobileBody;
import com.obsania.youtong.business.api.response.PagedResponse;
import com.obsania.youtong.business.message.MessageDetail;
import com.obsania.youtong.business.message.MessageItem;
import com.obsania.youtong.business.message.UnreadCount;

/**
 * Message and support endpoints under Base/. getMessageList sends only pageinfo. getMessageDetail
 * and sendSms send a single params String, so the caller must encode any structure into it.
 * checkNewMessage and getHotLine take no arguments.
 */
public interface MessageService {

    /**
     * 检测有无未读消息
     */
    @o(a = "Base/check_new_message")
    a.a.c_2<ApiResponse<UnreadCount>> checkNewMessage();

    /**
     * 获取消息列表
     */
    @e
    @o(a = "Base/get_message_list")
    a.a.c_2<ApiResponse<PagedResponse<MessageItem>>> getMessageList(@c.c.c_2(a = "pageinfo") String pageInfo);

    /**
     * 获取消息详情
     */
    @e
    @o(a = "Base/get_message_detail")
    a.a.c_2<ApiResponse<MessageDetail>> getMessageDetail(@c.c.c_2(a = "params") String params);

    /**
     * 发送短信
     */
    @e
    @o(a = "Base/send_sms")
    a.a.c_2<ApiResponse<String>> sendSms(@c.c.c_2(a = "params") String params);

    /**
     * 获取支持热线
     */
    @o(a = "Base/get_hot_line")
    a.a.c_2<ApiResponse<MobileBody>> getHotLine();

}
