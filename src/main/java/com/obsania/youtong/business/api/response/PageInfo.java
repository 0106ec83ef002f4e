/*
 * Paging metadata that Gson reads as two ints, "count" and "page".
 */
package com.obsania.youtong.business.api.response;

import com.google.gson.annotations.SerializedName;

public class PageInfo {
    @SerializedName("count")
    public int count;
    @SerializedName("page")
    public int page;
}
