package com.prilefen.order.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per category of the order screen. Pages are rebuilt on every categories update, so
 * each added page gets a new id and the pager drops the fragments of cleared pages.
 */
public class CategoriesFragmentViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    private long nextId = 0;

    public CategoriesFragmentViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void clear() {
        fragments.clear();
        ids.clear();
        notifyDataSetChanged();
    }

    /**
     * The tab titles come from the category list in OrderFragment, so the title is not kept.
     */
    public void addPage(Fragment fragment, String title) {
        fragments.add(fragment);
        ids.add(nextId++);
        notifyItemInserted(fragments.size() - 1);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
