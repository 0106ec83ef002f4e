package com.obsania.youtong.business.ui.fragment.user;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import a.a.b.b_2;
import a.a.i.a_2;
import butterknife.BindArray;
import butterknife.BindView;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.UserInfoDetailItem;
import com.obsania.youtong.business.user.BusinessUser;
import com.obsania.youtong.business.api.UserService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the current user's details, one row for each resource id in user_info_detail_keys.
 */
public class UserInfoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindArray(R.array.user_info_detail_keys)
    TypedArray userInfoDetailKeys;

    private UserService userService;

    public static UserInfoFragment newInstance() {

        Bundle args = new Bundle();

        UserInfoFragment fragment = new UserInfoFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void loadData() {
        userService = ApiClient.createService(UserService.class);

        // Loading must stay after createService, because it uses userService.
        loadUserInfo();
    }

    @Override
    public void initView(Bundle bundle) {

    }

    /**
     * Completion does nothing; a failed load leaves the list empty and shows why.
     */
    private void loadUserInfo() {
        b_2 disposable = userService.getUserInfo()
                .a(new ApiTransformer())
                .c(new a_2() {
                    @Override
                    public void a_(Object value) {
                        handleNext((BusinessUser) value);
                    }

                    @Override
                    public void f_() {

                    }

                    @Override
                    public void a(Throwable throwable) {
                        ToastUtil.showError(UserInfoFragment.this.m(), throwable);
                    }

                    public void handleNext(BusinessUser userInfo) {
                        showUserInfo(userInfo);
                    }
                });

        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    private void showUserInfo(final BusinessUser userInfo) {
        List<Integer> list = new ArrayList<>();
        // getResourceId returns the default 0 for an entry that is not a resource reference, and
        // such a key becomes 0 in the list.
        for (int i = 0; i < userInfoDetailKeys.length(); i++) {
            list.add(userInfoDetailKeys.getResourceId(i, 0));
        }

        // Every row gets a UserInfoDetailItem holding the same user, and the row's data is that
        // key's resource id.
        com.b.a.b_2<Integer> adapter = new com.b.a.b_2<Integer>(list) {
            @Override
            protected com.b.a.a.b_2.a_2<Integer> e(int type) {
                return new UserInfoDetailItem(userInfo);
            }
        };
        adapter.e().b(false);
        // The cache size equals the row count, so bound rows are kept rather than rebound on
        // scroll. For example, 8 keys give a cache of 8.
        recyclerView.setItemViewCacheSize(list.size());
        recyclerView.setAdapter(adapter);
    }
}
