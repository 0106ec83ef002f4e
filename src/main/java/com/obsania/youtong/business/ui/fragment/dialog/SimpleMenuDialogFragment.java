/*
 * Menu fragment showing one of three string-array menus, picked by the menu_type argument, and
 * reporting the chosen string resource id through OnItemSelectListener. newInstance stores the
 * type. initView binds views and puts a click listener on each row as it attaches. loadData fills
 * items from the chosen TypedArray and sets a single-select CommonAdapter of PopupSimpleItem rows.
 * The listener must be set before any row is tapped, since the click handler calls it directly.
 */
package com.obsania.youtong.business.ui.fragment.dialog;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;

import com.obsania.base.fragment.BaseLazyFragment;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.PopupSimpleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing the string ids of one menu array: 201 order_list_type, 202 recharge_record_type,
 * 203 reconciliation_list_type. A tap hands the row's string id to the listener and dismisses.
 */
public class SimpleMenuDialogFragment extends BaseLazyFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * All three arrays are bound at once; loadData picks one by menu_type.
     */
    @BindArray(R.array.order_list_type)
    TypedArray orderListType;
    @BindArray(R.array.recharge_record_type)
    TypedArray rechargeRecordType;
    @BindArray(R.array.reconciliation_list_type)
    TypedArray reconciliationListType;

    Unbinder unbinder;
    private OnItemSelectListener onItemSelectListener;
    /**
     * The same list is handed to the adapter, so a row's layout position indexes it directly.
     */
    private List<Integer> items = new ArrayList<>();

    public interface OnItemSelectListener {
        void onItemSelect(int stringResId);
    }

    public static SimpleMenuDialogFragment newInstance(int menuType) {
        Bundle args = new Bundle();
        args.putInt("menu_type", menuType);
        SimpleMenuDialogFragment fragment = new SimpleMenuDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_menu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Bound here on the content view; onDestroyView releases it.
        unbinder = ButterKnife.bind(this, contentView);
        // Listeners go on row views as they attach, so each click reads the row's current position
        // and recycled views get a fresh listener.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getChildLayoutPosition maps the tapped view to its row; the third row
                        // gives index 2, the menu's third string id.
                        onItemSelectListener.onItemSelect(items.get(recyclerView.getChildLayoutPosition(view)));
                        dismiss();
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    public void loadData() {
        int menuType = getArguments().getInt("menu_type");
        // 202 picks recharge types and 203 reconciliation types. Any other value, including 201 or
        // a missing argument read as 0, falls back to order list types.
        TypedArray menu = menuType == 202 ? rechargeRecordType : menuType == 203 ? reconciliationListType : orderListType;
        for (int i = 0; i < menu.length(); i++) {
            // Each entry is expected to be a string reference; an entry that is not a resource
            // yields 0.
            items.add(menu.getResourceId(i, 0));
        }
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(items) {
            @Override
            protected AdapterItems.Item<Integer> createItem(int viewType) {
                return new PopupSimpleItem();
            }
        };
        // Single selection, so at most one row is marked selected at a time.
        adapter.getSelectHelper().setMultiSelect(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Cancel dismisses without calling the listener.
     */
    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        dismiss();
    }
}
