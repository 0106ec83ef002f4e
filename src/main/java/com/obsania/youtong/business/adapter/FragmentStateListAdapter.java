package com.obsania.youtong.business.adapter;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.i;
import android.support.v4.app.n;

import java.util.List;

/**
 * State-saving pager over a fixed list of fragments, one page each.
 */
public class FragmentStateListAdapter extends FragmentStatePagerAdapter {
    private List<i> fragments;

    public FragmentStateListAdapter(n fm, List<i> fragments) {
        super(fm);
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
