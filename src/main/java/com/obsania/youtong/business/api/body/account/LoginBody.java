package com.obsania.youtong.business.api.body.account;

import com.c.a.a.c_2;
import com.obsania.youtong.business.util.CryptoUtil;

public class LoginBody {
    @c_2(a = "username")
    public String username;
    @c_2(a = "passwd")
    public String passwd;

    public LoginBody(String username, String passwd) {
        this.username = username;
        this.passwd = CryptoUtil.md5Hex(passwd);
    }
}
