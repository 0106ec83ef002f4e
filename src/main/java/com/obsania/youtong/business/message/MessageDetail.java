/*
 * Gson type for getMessageDetail: title, publish date and content, all strings and null if absent.
 */
package com.obsania.youtong.business.message;

import com.google.gson.annotations.SerializedName;

public class MessageDetail {

    @SerializedName("title")
    public String title;

    @SerializedName("publish_date")
    public String publishDate;

    @SerializedName("content")
    public String content;

}
