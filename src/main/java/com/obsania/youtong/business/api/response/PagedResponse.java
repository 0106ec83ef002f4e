/*
 * Paged payload with page metadata under "page" and the items of type T under "list".
 */
package com.obsania.youtong.business.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResponse<T> {
    @SerializedName("page")
    public PageInfo page;
    @SerializedName("list")
    public List<T> items;
}
