/*
 * Request body carrying one distinguish id, which Gson sends under the key "distinguish_id".
 */
package com.obsania.youtong.business.api.body.distinguish;

import com.google.gson.annotations.SerializedName;

public class DistinguishBody {
    @SerializedName("distinguish_id")
    public String distinguishId;

    public DistinguishBody(String distinguishId) {
        this.distinguishId = distinguishId;
    }
}
