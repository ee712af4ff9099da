/*
 * Base pager adapter that builds tab fragments lazily. Subclasses add titles and implement
 * createFragment. getItem caches each created fragment by position until the pager destroys that
 * page or clear() empties everything. The number of titles is the page count. getItemPosition
 * always returns POSITION_NONE, so a data change makes the pager drop and rebuild every page, and
 * saveState returns null, so no adapter state is restored.
 */
package com.a3.sgt.ui.section.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class TabPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "TabPagerAdapter";
    private final List titles = new ArrayList();
    private final SparseArray fragments = new SparseArray();

    protected TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    protected void addTitle(String title) {
        titles.add(title);
    }

    public void clear() {
        titles.clear();
        fragments.clear();
    }

    protected SparseArray getFragments() {
        return fragments;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the cache entry makes the next getItem for this position create a fresh
        // fragment.
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Timber.i(TAG + " position getItem " + position);
        if (fragments.get(position) == null) {
            Fragment fragment = createFragment(position);
            fragments.put(position, fragment);
        }
        return (Fragment) fragments.get(position);
    }

    protected abstract Fragment createFragment(int position);

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
