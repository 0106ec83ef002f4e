package com.obsania.youtong.business.adapter;

import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.i;
import android.support.v4.app.n;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each.
 */
public class FragmentPagerListAdapter extends FragmentPagerAdapter {
    private List<i> fragments;

    public FragmentPagerListAdapter(FragmentManager fm, List<i> fragments) {
        super(new n(fm));
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public i getItem(int position) {
        return fragments.get(position);
    }
}
