package com.obsania.youtong.business.api.body;

import com.c.a.a.c_2;

public class PageBody {
    @c_2(a = "page")
    public int page;
    @c_2(a = "perpage")
    public int perPage;

    public PageBody() {
        page = 1;
        perPage = 10;
    }
}
