/*
 * Password change request body whose constructor passes both old and new password through
 * CryptoUtil.md5Hex, so callers hand over plain text and Gson sends only the results.
 */
package com.obsania.youtong.business.api.body.account;

import com.google.gson.annotations.SerializedName;
import com.obsania.youtong.business.util.CryptoUtil;

public class PasswordChangeBody {
    @SerializedName("oldpasswd")
    public String oldPasswd;
    @SerializedName("newpasswd")
    public String newPasswd;

    public PasswordChangeBody(String oldPasswd, String newPasswd) {
        this.oldPasswd = CryptoUtil.md5Hex(oldPasswd);
        this.newPasswd = CryptoUtil.md5Hex(newPasswd);
    }
}
