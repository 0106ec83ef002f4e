/*
 * Shows a fixed set of billing entries in a RecyclerView, built only from two resource arrays: a
 * title resource and a drawable for each position. One shared instance is handed out by a lazy
 * getter. loadData pairs entry i of the title array with entry i of the icon array, wraps each
 * pair in an IconItem, and gives the list to a single-select CommonAdapter whose rows are
 * BillCenterItem views.
 */
package com.obsania.youtong.business.ui.fragment.main;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.BillCenterItem;
import com.obsania.youtong.business.api.response.IconItem;
import com.obsania.youtong.business.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BillCenterFragment extends BaseFragment {
    @BindArray(R.array.bill_center_title)
    TypedArray billCenterTitles;
    @BindArray(R.array.bill_center_icon)
    TypedArray billCenterIcons;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * volatile makes a thread that reads instance outside the lock see a fully built fragment. The
     * second null check inside the lock stops two threads that both passed the first check from
     * each creating one.
     */
    private static volatile BillCenterFragment instance;

    public static BillCenterFragment getInstance() {
        if (instance == null) {
            synchronized (BillCenterFragment.class) {
                if (instance == null) {
                    instance = new BillCenterFragment();
                    Bundle args = new Bundle();
                    instance.setArguments(args);
                }
            }
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_center;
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
        // The title array sets the row count, and icons are matched by position, so both arrays
        // should have the same length. getResourceId returns 0 for an entry that is not a resource
        // reference.
        for (int i = 0; i < billCenterTitles.length(); i++) {
            items.add(new IconItem(billCenterTitles.getResourceId(i, 0), billCenterIcons.getDrawable(i)));
        }

        CommonAdapter<IconItem> adapter = new CommonAdapter<IconItem>(items) {
            @Override
            protected AdapterItems.Item<IconItem> createItem(int viewType) {
                return new BillCenterItem();
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);

        // With the cache size equal to the item count, every row view is kept once it is created
        // instead of being rebound; for example, 6 entries keep 6 cached views.
        recyclerView.setItemViewCacheSize(items.size());
        recyclerView.setAdapter(adapter);
    }
}
