package com.obsania.youtong.business.api.response;

import com.c.a.a.c_2;

import java.util.List;

public class PagedResponse<T> {
    @c_2(a = "page")
    public PageInfo page;
    @c_2(a = "list")
    public List<T> items;
}
