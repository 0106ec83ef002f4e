/*
 * Gson type for checkNewMessage; a missing unread_num binds as 0.
 */
package com.obsania.youtong.business.message;

import com.google.gson.annotations.SerializedName;

public class UnreadCount {
    @SerializedName("unread_num")
    public int unreadNum;
}
