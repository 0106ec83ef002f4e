package com.obsania.youtong.business.adapter.item;

import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;

/**
 * Popup row whose bound Integer is a string resource id, shown as the title.
 */
public class PopupSimpleItem extends BaseItem<Integer> {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_popup_simple;
    }

    @Override
    public void bind(Integer res, int position) {
        title.setText(res);
    }
}
