package com.obsania.youtong.business.message;

import com.c.a.a.c_2;

/**
 * One entry of getMessageList; isRead is its only numeric field.
 */
public class MessageItem {

    @c_2(a = "id")
    public String id;

    @c_2(a = "title")
    public String title;

    @c_2(a = "publish_date")
    public String publishDate;

    @c_2(a = "is_read")
    public int isRead;

}
