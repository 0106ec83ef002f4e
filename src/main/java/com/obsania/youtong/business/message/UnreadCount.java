package com.obsania.youtong.business.message;

import com.c.a.a.c_2;

/**
 * Result of checkNewMessage; unreadNum is an int, not a String like most counts here.
 */
public class UnreadCount {
    @c_2(a = "unread_num")
    public int unreadNum;
}
