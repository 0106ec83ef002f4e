package com.obsania.youtong.business.api.response;

import com.c.a.a.c_2;

import java.util.List;

public class DataList<T> {
    @c_2(a = "data_list")
    public List<T> dataList;
}
