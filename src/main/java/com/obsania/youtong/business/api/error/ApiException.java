/*
 * Checked exception that carries the server's result code and message from a failed response; only
 * the message has a getter.
 */
package com.obsania.youtong.business.api.error;

public class ApiException extends Exception {
    private String code;
    private String msg;

    public ApiException(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
