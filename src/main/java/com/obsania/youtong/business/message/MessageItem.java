/*
 * Gson row of getMessageList pages.
 */
package com.obsania.youtong.business.message;

import com.google.gson.annotations.SerializedName;

public class MessageItem {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("publish_date")
    public String publishDate;

    /**
     * is_read binds as an int, so a missing key reads as 0.
     */
    @SerializedName("is_read")
    public int isRead;

}
