/*
 * Wraps a single string id as a Gson request body under the key "id".
 */
package com.obsania.youtong.business.api.body;

import com.google.gson.annotations.SerializedName;

public class IdBody {
    @SerializedName("id")
    public String id;
    public IdBody(String id) {
        this.id = id;
    }
}
