package com.obsania.youtong.business.api.transform;

import a.a.c_2;
import a.a.d.a_2;
import a.a.d.d_2;
import a.a.h_2;

import android.support.v4.app.n;

import com.obsania.core.rx.ActivityStack;
import com.obsania.base.fragment.LoadingFragment;
import com.obsania.youtong.business.api.response.ApiResponse;

public class SessionStarter<T> implements h_2<ApiResponse<T>, T> {
    private LoadingFragment session;

    @Override
    public org.a.b_2<T> a(c_2<ApiResponse<T>> upstream) {
        return upstream
                .a(new ApiTransformer<T>())
                .b(new d_2<org.a.d_2>() {
                    @Override
                    public void a(org.a.d_2 disposable) throws Exception {
                        n fragmentManager = ((android.support.v7.app.c_2)ActivityStack.getInstance().getTopActivity()).f();
                        session = LoadingFragment.newInstance();
                        // show the loading dialog, tagged with its class name
                        session.a(fragmentManager, LoadingFragment.class.getSimpleName());
                    }
                })
                .a(new d_2<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        if (null != session) {
                            try {
                                // dismiss the loading dialog
                                session.c();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .a(new a_2() {
                    @Override
                    public void a() throws Exception {
                        if (null != session) {
                            try {
                                // dismiss the loading dialog
                                session.c();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
