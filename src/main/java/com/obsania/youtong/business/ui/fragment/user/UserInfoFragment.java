/*
 * Loads the current user's details and lists them in a RecyclerView. loadData creates the
 * UserService and starts loadUserInfo, which passes each emitted BusinessUser to showUserInfo. The
 * rows come from the user_info_detail_keys resource array: each entry becomes one row. Every row
 * receives its key as data and holds the same BusinessUser.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.UserInfoDetailItem;
import com.obsania.youtong.business.user.BusinessUser;
import com.obsania.youtong.business.api.UserService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.ToastUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class UserInfoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Bound as a TypedArray so that showUserInfo can read each entry as a resource id.
     */
    @BindArray(R.array.user_info_detail_keys)
    TypedArray userInfoDetailKeys;

    private UserService userService;

    public static UserInfoFragment newInstance() {

        Bundle args = new Bundle();

        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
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

        loadUserInfo();
    }

    @Override
    public void initView(Bundle bundle) {

    }

    /**
     * Completion does nothing; a failed load leaves the list empty and shows why.
     */
    private void loadUserInfo() {
        Disposable disposable = userService.getUserInfo()
                .compose(new ApiTransformer<>())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onNext(Object value) {
                        // Each emitted value is cast to BusinessUser and rendered, and a further
                        // emission would replace the adapter with a new one.
                        handleNext((BusinessUser) value);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showError(getContext(), throwable);
                    }

                    public void handleNext(BusinessUser userInfo) {
                        showUserInfo(userInfo);
                    }
                });

        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    /**
     * Builds one row per array entry, so an array of five string references yields five rows. An
     * entry that is not a resource reference becomes 0.
     */
    private void showUserInfo(final BusinessUser userInfo) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < userInfoDetailKeys.length(); i++) {
            list.add(userInfoDetailKeys.getResourceId(i, 0));
        }

        // createItem ignores the view type and always builds a UserInfoDetailItem bound to
        // userInfo.
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(list) {
            @Override
            protected AdapterItems.Item<Integer> createItem(int type) {
                return new UserInfoDetailItem(userInfo);
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);
        // The view cache is sized to the row count, so rows scrolled off screen keep their bound
        // views instead of being rebound.
        recyclerView.setItemViewCacheSize(list.size());
        recyclerView.setAdapter(adapter);
    }
}
