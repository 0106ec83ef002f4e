package com.obsania.youtong.business.api.body.distinguish;

import com.c.a.a.c_2;

public class DistinguishBody {
    @c_2(a = "distinguish_id")
    public String distinguishId;

    public DistinguishBody(String distinguishId) {
        this.distinguishId = distinguishId;
    }
}
