package com.obsania.youtong.business.api.response;

import com.c.a.a.c_2;

public class PageInfo {
    @c_2(a = "count")
    public int count;
    @c_2(a = "page")
    public int page;
}
