/*
 * Serves a caller-supplied list of fragments to a ViewPager in list order, with one page per
 * element.
 */
package com.obsania.youtong.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments, one page each.
 */
public class FragmentPagerListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentPagerListAdapter(android.app.FragmentManager fm, List<Fragment> fragments) {
        super(new FragmentManager(fm));
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount()-1. The list is kept by reference, so changing it
        // elsewhere needs notifyDataSetChanged on this adapter.
        return fragments.get(position);
    }
}
