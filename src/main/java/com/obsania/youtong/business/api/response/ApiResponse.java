/*
 * Envelope that Gson fills from an API reply: a result code, a message, and a payload of type T.
 */
package com.obsania.youtong.business.api.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;
}
