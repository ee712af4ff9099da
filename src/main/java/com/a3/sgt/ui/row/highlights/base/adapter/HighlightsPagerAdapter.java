/*
 * Pages highlight view models as fragments; subclasses decide which fragment to build from each
 * item and the layout id given at construction.
 */
package com.a3.sgt.ui.row.highlights.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class HighlightsPagerAdapter<T extends ViewBinding>
        extends FragmentStatePagerAdapter {

    private final int layoutId;
    /**
     * Starts as an empty list, so getCount is zero before setItems; setItems keeps the given list
     * itself, and getCount treats null as empty.
     */
    private List items = new ArrayList<>();

    protected HighlightsPagerAdapter(FragmentManager fragmentManager, int layoutId) {
        super(fragmentManager);
        this.layoutId = layoutId;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // new items replace the old fragments instead of leaving stale pages.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The raw list is cast per item, so setItems must be given only HighlightViewModel
        // instances or this throws ClassCastException.
        HighlightViewModel item = (HighlightViewModel) items.get(position);
        return createFragment(item, layoutId);
    }

    protected abstract HighlightsFragment createFragment(HighlightViewModel item, int layoutId);

}
