/*
 * Holds the single "mobile" string that Gson reads from a reply.
 */
package com.obsania.youtong.business.api.response;

import com.google.gson.annotations.SerializedName;

public class MobileBody {
    @SerializedName("mobile")
    public String mobile;
}
