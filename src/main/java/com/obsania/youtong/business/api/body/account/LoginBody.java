/*
 * Login request body that sends the username as given and the password as the result of
 * CryptoUtil.md5Hex, under "passwd".
 */
package com.obsania.youtong.business.api.body.account;

import com.google.gson.annotations.SerializedName;
import com.obsania.youtong.business.util.CryptoUtil;

public class LoginBody {
    @SerializedName("username")
    public String username;
    @SerializedName("passwd")
    public String passwd;

    public LoginBody(String username, String passwd) {
        this.username = username;
        this.passwd = CryptoUtil.md5Hex(passwd);
    }
}
