/*
 * Wraps a list of T that the server sends under the key "data_list".
 */
package com.obsania.youtong.business.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataList<T> {
    @SerializedName("data_list")
    public List<T> dataList;
}
