/*
 * Backs a ViewPager2 with prebuilt fragments and a title for each page. The fragment and title
 * lists are filled together, so page i's fragment and title share an index.
 */
package com.solvenor.logomaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TitledFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Appending to both lists keeps them the same length. No change notification is sent.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Gives the title stored with the page at this index.
     */
    public String getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment passed to addFragment for this page.
        return fragments.get(position);
    }
}
