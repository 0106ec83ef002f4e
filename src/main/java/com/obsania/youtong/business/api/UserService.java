package com.obsania.youtong.business.api;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.user.BusinessUser;

/**
 * 用户相关 API
 */
public interface UserService {

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("Business_user/login")
    Flowable<ApiResponse<BusinessUser>> login(@Field("params") String params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("Business_user/update_passwd")
    Flowable<ApiResponse<String>> updatePassword(@Field("params") String params);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("Business_user/forget_passwd")
    Flowable<ApiResponse<String>> forgetPassword(@Field("params") String params);

    /**
     * 获取用户信息
     */
    @POST("Business_user/get_user_info")
    Flowable<ApiResponse<BusinessUser>> getUserInfo();
}
