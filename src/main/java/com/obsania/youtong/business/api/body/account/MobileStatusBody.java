package com.obsania.youtong.business.api.body.account;

import com.c.a.a.c_2;

public class MobileStatusBody {
    @c_2(a = "mobile")
    public String mobile;
    @c_2(a = "status")
    public String status;

    public MobileStatusBody(String mobile, String status) {
        this.mobile = mobile;
        this.status = status;
    }
}
