package com.obsania.youtong.business.api;

import c.c.e;
import c.c.o;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.user.BusinessUser;

/**
 * 用户相关 API
 */
public interface UserService {

    /**
     * 登陆
     */
    @e
    @o(a = "Business_user/login")
    a.a.c_2<ApiResponse<BusinessUser>> login(@c.c.c_2(a = "params") String params);

    /**
     * 修改密码
     */
    @e
    @o(a = "Business_user/update_passwd")
    a.a.c_2<ApiResponse<String>> updatePassword(@c.c.c_2(a = "params") String params);

    /**
     * 忘记密码
     */
    @e
    @o(a = "Business_user/forget_passwd")
    a.a.c_2<ApiResponse<String>> forgetPassword(@c.c.c_2(a = "params") String params);

    /**
     * 获取用户信息
     */
    @o(a = "Business_user/get_user_info")
    a.a.c_2<ApiResponse<BusinessUser>> getUserInfo();
}
