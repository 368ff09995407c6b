/*
 * Pager adapter over fragments kept in the order they were added: position i returns the i-th
 * added fragment, and the count is the list size. addFragment does not notify the pager, so
 * fragments are expected to be added before the adapter is set on a pager.
 */
package com.solvenor.logomaker.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList();

    public FragmentListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
