/*
 * Feeds a ViewPager2 with fragments built elsewhere, each paired with the TemplateCategory that
 * supplies its page title. addFragment appends to two lists in step, so a fragment and its
 * category share an index. The page count is the number of fragments added.
 */
package com.solvenor.logomaker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvenor.logomaker.model.template.TemplateCategory;

import java.util.ArrayList;
import java.util.List;

public class TemplateCategoryAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TemplateCategory> categories = new ArrayList<>();

    public TemplateCategoryAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Both lists grow together, keeping index i paired. Nothing is notified, so all pages should
     * be added before the adapter is attached.
     */
    public void addFragment(Fragment fragment, TemplateCategory templateCategory) {
        categories.add(templateCategory);
        fragments.add(fragment);
    }

    /**
     * Reads the title field of the category added at the same index as the page.
     */
    public String getPageTitle(int position) {
        return categories.get(position).title;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance passed to addFragment at this index, without creating a new one.
        return fragments.get(position);
    }
}
