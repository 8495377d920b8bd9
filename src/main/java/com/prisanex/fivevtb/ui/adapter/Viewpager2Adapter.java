/*
 * Keeps fragments in the order addFragment receives them and gives ViewPager2 the stored instance
 * for each position.
 */
package com.prisanex.fivevtb.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages that the activity adds one by one.
 */
public class Viewpager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public Viewpager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Neither this method nor clearAllFragment notifies the adapter, so the caller must call a
     * notify method before the pager sees the change.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
