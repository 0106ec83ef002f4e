/*
 * Serves a caller-supplied list of fragments to a ViewPager. Being a state pager, it may destroy
 * off-screen pages while keeping their saved state.
 */
package com.obsania.youtong.business.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * State-saving pager over a fixed list of fragments, one page each.
 */
public class FragmentStateListAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public FragmentStateListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The list is kept by reference, so index i is always the i-th fragment the caller put in
        // it.
        return fragments.get(position);
    }
}
