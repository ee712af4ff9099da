/*
 * Finds the tab strip and the pager in the bound layout once the view exists. When a subclass
 * calls setupViewPager, it builds the subclass's adapter, sends page-change events to
 * onPageSelectedAt and links the tabs to the pager. The helpers read the view fields that
 * onViewCreated sets, so they only act after it has run.
 */
package com.a3.sgt.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.R;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import timber.log.Timber;

/**
 * Base for fragments whose layout holds a tab strip with id tab_layout_3 and a pager with id
 * view_pager_3. If either id is missing, the fields stay null and every helper below does nothing.
 */
public abstract class BaseTabbedFragment<T extends ViewBinding> extends BaseSupportFragment<T> {

    private static final String TAG = "BaseTabbedFragment";

    protected TabLayout tabLayout;

    protected CustomViewPager viewPager;
    /**
     * Holds the adapter built in setupViewPager; the page listener reads page fragments from it.
     */
    private FragmentStatePagerAdapter pagerAdapter;

    protected abstract FragmentStatePagerAdapter createPagerAdapter();

    protected abstract void onPageSelectedAt(int pos);

    /**
     * Detaches any existing adapter and removes the pager's child views before the new adapter is
     * set; with no pager the call does nothing.
     */
    private void setPagerAdapter(FragmentStatePagerAdapter pagerAdapter) {
        if (viewPager != null) {
            if (viewPager.getAdapter() != null) {
                viewPager.removeAllViews();
                viewPager.setAdapter(null);
            }
            viewPager.setAdapter(pagerAdapter);
        }
    }

    protected void setPagingEnabled(boolean enabled) {
        // instanceof also serves as the null check, since it is false for a null field.
        if (viewPager instanceof CustomViewPager) {
            viewPager.setPagingEnabled(enabled);
        }
    }

    protected void selectPageLater(final int position) {
        if (viewPager != null) {
            // Posting runs the switch on a later pass of the UI thread rather than at once; the
            // jump is immediate, with no smooth scroll.
            viewPager.post(() -> selectPage(position));
        }
    }

    private void selectPage(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
    }

    protected void setupViewPager() {
        // Needs both views, otherwise nothing is built. Earlier page listeners are cleared first,
        // so repeated calls do not stack up listeners.
        if (viewPager != null && tabLayout != null) {
            pagerAdapter = createPagerAdapter();
            setPagerAdapter(pagerAdapter);

            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The subclass hears the new index first, then the adapter's fragment for that
                    // index has onResume called on it.
                    onPageSelectedAt(position);
                    if (pagerAdapter.getItem(position) != null) {
                        pagerAdapter.getItem(position).onResume();
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // setupWithViewPager fills the tabs from the adapter's page titles, so it has to run
            // after the adapter is set.
            tabLayout.setupWithViewPager(viewPager);
            Utils.applyTabFont(getActivity(), tabLayout);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = binding.getRoot().findViewById(R.id.tab_layout_3);
        viewPager = binding.getRoot().findViewById(R.id.view_pager_3);

        // Only logs the off-screen page limit, and only when both views exist and no adapter is
        // attached yet.
        if (viewPager != null && tabLayout != null && viewPager.getAdapter() == null) {
            Timber.d(TAG + "offset viewpager: " + viewPager.getOffscreenPageLimit());
        }
    }
}
