package com.obsania.youtong.business.api.body;

import com.c.a.a.c_2;

public class IdBody {
    @c_2(a = "id")
    public String id;
    public IdBody(String id) {
        this.id = id;
    }
}
