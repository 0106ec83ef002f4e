package com.obsania.youtong.business.message;

import com.c.a.a.c_2;

/**
 * Returned by getMessageDetail; carries content, but no id or read flag.
 */
public class MessageDetail {

    @c_2(a = "title")
    public String title;

    @c_2(a = "publish_date")
    public String publishDate;

    @c_2(a = "content")
    public String content;

}
