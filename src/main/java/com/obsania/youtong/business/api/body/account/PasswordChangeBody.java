package com.obsania.youtong.business.api.body.account;

import com.c.a.a.c_2;
import com.obsania.youtong.business.util.CryptoUtil;

public class PasswordChangeBody {
    @c_2(a = "oldpasswd")
    public String oldPasswd;
    @c_2(a = "newpasswd")
    public String newPasswd;

    public PasswordChangeBody(String oldPasswd, String newPasswd) {
        this.oldPasswd = CryptoUtil.md5Hex(oldPasswd);
        this.newPasswd = CryptoUtil.md5Hex(newPasswd);
    }
}
