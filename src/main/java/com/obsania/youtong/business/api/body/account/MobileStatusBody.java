/*
 * Request body pairing a mobile number with a status string, both stored unchanged and sent as
 * "mobile" and "status".
 */
package com.obsania.youtong.business.api.body.account;

import com.google.gson.annotations.SerializedName;

public class MobileStatusBody {
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("status")
    public String status;

    public MobileStatusBody(String mobile, String status) {
        this.mobile = mobile;
        this.status = status;
    }
}
