/*
 * Pagination request body that Gson sends as "page" and "perpage".
 */
package com.obsania.youtong.business.api.body;

import com.google.gson.annotations.SerializedName;

public class PageBody {
    @SerializedName("page")
    public int page;
    @SerializedName("perpage")
    public int perPage;

    /**
     * Defaults to page 1 with ten items per page, so a bare instance asks for the first page.
     */
    public PageBody() {
        page = 1;
        perPage = 10;
    }
}
