/*
 * Adapts a caller-supplied fragment list and a matching title list to a ViewPager through
 * FragmentStatePagerAdapter; a page position indexes both lists directly, and the page count is
 * the size of the fragment list.
 */
package com.calmero.lib.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Like {@link BaseFragmentPagerAdapter}, but pages out of reach are destroyed and only their state
 * is kept.
 */
public class BaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public final List<? extends Fragment> fragments;
    public final List<String> titles;

    public BaseFragmentStatePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as fragments; a shorter list makes this lookup
        // throw IndexOutOfBoundsException for the later pages.
        return titles.get(position);
    }
}
