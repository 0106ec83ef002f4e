/*
 * Shows the personal-center menu in a RecyclerView, built from two resource arrays (a key resource
 * and a drawable for each position), and handles the exit button. One instance is shared through a
 * double-checked lazy getter. loadData pairs the arrays by position into IconItem rows rendered by
 * UserCenterItem. Exit opens UserOperationActivity and closes the current activity.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.UserCenterItem;
import com.obsania.youtong.business.api.response.IconItem;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.ui.activity.UserOperationActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindArray(R.array.user_center_keys)
    TypedArray userCenterKeys;
    @BindArray(R.array.user_center_icons)
    TypedArray userCenterIcons;

    /**
     * The volatile field and the inner null check in getInstance allow only one instance, even
     * with concurrent first calls.
     */
    private static volatile PersonalCenterFragment instance;

    public static PersonalCenterFragment getInstance() {
        if (instance == null) {
            synchronized (PersonalCenterFragment.class) {
                if (instance == null) {
                    instance = new PersonalCenterFragment();
                    Bundle args = new Bundle();
                    instance.setArguments(args);
                }
            }
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLazyEnabled(false);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void loadData() {
        List<IconItem> items = new ArrayList<>();
        // The keys array sets the row count, and icons are taken at the same index, so both arrays
        // should have the same length.
        for (int i = 0; i < userCenterKeys.length(); i++) {
            items.add(new IconItem(userCenterKeys.getResourceId(i, 0), userCenterIcons.getDrawable(i)));
        }

        CommonAdapter<IconItem> adapter = new CommonAdapter<IconItem>(items) {
            @Override
            protected AdapterItems.Item<IconItem> createItem(int viewType) {
                return new UserCenterItem();
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);

        // Caches as many views as there are rows, so each menu row is kept once created.
        recyclerView.setItemViewCacheSize(items.size());
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.exit)
    public void onViewClicked(View view) {
        // Only the exit view is wired to this method, so the check holds for every call from the
        // binding.
        if (view.getId() == R.id.exit) {
            Intent intent = new Intent(getContext(), UserOperationActivity.class);
            getContext().startActivity(intent);
            // Finishing the host activity after starting the new screen means pressing back there
            // does not return to this menu.
            getActivity().finish();
        }
    }
}
