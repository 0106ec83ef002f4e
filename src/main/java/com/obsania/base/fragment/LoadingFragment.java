/*
 * Dialog fragment that shows a fixed loading layout with no title bar and loads no data.
 */
package com.obsania.base.fragment;

import android.os.Bundle;
import android.view.Window;

import com.obsania.R;

/**
 * Loading Page
 *
 */

public class LoadingFragment extends BaseLazyFragment {
    /**
     * Always created with an empty argument Bundle passed to setArguments().
     */
    public static LoadingFragment newInstance() {
        Bundle bundle = new Bundle();
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_loading;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initView runs inside onCreateView, so this needs the fragment to be shown as a dialog,
        // and the title feature is requested before the content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
