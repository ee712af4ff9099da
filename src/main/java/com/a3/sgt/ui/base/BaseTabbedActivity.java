/*
 * Base for activities with a ViewPager of fragment pages linked to a TabLayout. setupContent finds
 * both views in the binding and sets the off-screen page limit. setupTabs, which must run after
 * it, installs a new adapter from the subclass's createPagerAdapter, wires page selection to
 * onTabSelected and builds the tabs.
 */
package com.a3.sgt.ui.base;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.R;
import com.a3.sgt.ui.util.Utils;
import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

/**
 * Generic class to provide more tabbed activity functionalities.
 *
 * @param <T> view binding type
 */

public abstract class BaseTabbedActivity<T extends ViewBinding> extends UserMenuActivity<T> {

    private static final String TAG
            = BaseTabbedActivity.class.getSimpleName();

    protected ViewPager viewPager;

    protected TabLayout tabLayout;

    /**
     * Create PagerAdapter for the tabs content.
     *
     * @return customized adapter.
     */
    protected abstract FragmentStatePagerAdapter createPagerAdapter();

    private void setPagerAdapter(FragmentStatePagerAdapter adapter) {
        if (viewPager != null) {
            // An existing adapter is detached, and its page views removed, before the new one is
            // set.
            if (viewPager.getAdapter() != null) {
                viewPager.removeAllViews();
                viewPager.setAdapter(null);
            }
            viewPager.setAdapter(adapter);
        }
    }


    protected abstract void onTabSelected();


    public int getCurrentPagePosition() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        // 0 when the layout has no pager.
        return 0;
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        tabLayout = binding.getRoot().findViewById(R.id.tabs);
        viewPager = binding.getRoot().findViewById(R.id.viewpager);
        if (viewPager != null && tabLayout != null) {
            // The limit of 3 is set only while no adapter is attached.
            if (viewPager.getAdapter() == null) {
                viewPager.setOffscreenPageLimit(3);
                Timber.d(TAG + "offset viewpager: " + viewPager.getOffscreenPageLimit());
            }
        }
    }


    protected void setupTabs() {
        if (viewPager != null && tabLayout != null) {
            final FragmentStatePagerAdapter adapter = createPagerAdapter();
            setPagerAdapter(adapter);
            // Clearing old listeners keeps repeated setupTabs calls from stacking selection
            // callbacks.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                    //Not used
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //Not used
                }

                @Override
                public void onPageSelected(int position) {
                    Timber.i(TAG + "page selected: " + position);
                    onTabSelected();
                    // getItem is called twice, once for the null test and once for onResume; the
                    // page at that position is resumed after onTabSelected runs.
                    if(adapter.getItem(position)!= null) {
                        adapter.getItem(position).onResume();
                    }
                }
            });
            // setupWithViewPager creates the tabs from the adapter, so the tab font is applied
            // after it.
            tabLayout.setupWithViewPager(viewPager);
            Utils.applyTabFont(this, tabLayout);

        }
    }
}
