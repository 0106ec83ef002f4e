package com.obsania.youtong.business.api.response;

import com.c.a.a.c_2;

public class ApiResponse<T> {
    @c_2(a = "code")
    public String code;
    @c_2(a = "msg")
    public String msg;
    @c_2(a = "data")
    public T data;
}
