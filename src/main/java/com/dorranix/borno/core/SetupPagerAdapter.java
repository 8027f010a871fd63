/*
 * Supplies a ViewPager2 with exactly three setup pages, each a SetupPageFragment built for its
 * position. FragmentStateAdapter keeps and restores these fragments through the given
 * FragmentManager and Lifecycle.
 */
package com.dorranix.borno.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SetupPagerAdapter extends FragmentStateAdapter
{
    public SetupPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every branch builds the same kind of page from its position. ViewPager2 asks only for
        // positions 0 to 2, because getItemCount returns 3.
        switch (position) {
            case 0:
                return SetupPageFragment.newInstance(position);
            case 1:
                return SetupPageFragment.newInstance(position);
            case 2:
                return SetupPageFragment.newInstance(position);
            default:
                return SetupPageFragment.newInstance(position);
        }
    }
    @Override
    public final int getItemCount() {
        return 3;
    }
}
