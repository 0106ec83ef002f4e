package com.obsania.youtong.business.api.response;

import com.c.a.a.c_2;

public class MobileBody {
    @c_2(a = "mobile")
    public String mobile;
}
