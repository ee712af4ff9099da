/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes three required children, a
 * RecyclerView, a TabLayout and a CustomViewPager, as final fields. inflate builds the view tree
 * and hands it to bind, which finds each child by resource id and either returns a complete
 * binding or throws.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProgrammingBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final CustomViewPager viewPager;

    private FragmentProgrammingBinding(LinearLayout linearLayout, RecyclerView recyclerView, TabLayout tabLayout, CustomViewPager customViewPager) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = customViewPager;
    }

    public static FragmentProgrammingBinding bind(View view) {
        // missingId is updated just before each lookup, so when a lookup returns null the
        // exception names the first absent child and the later children are never searched.
        int missingId = 2131362445;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362445);
        if (recyclerView != null) {
            missingId = 2131363688;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363688);
            if (tabLayout != null) {
                missingId = 2131364139;
                CustomViewPager customViewPager = (CustomViewPager) ViewBindings.findChildViewById(view, 2131364139);
                if (customViewPager != null) {
                    // The root is cast rather than searched for, so a root that is not a
                    // LinearLayout fails here with ClassCastException instead of the missing-view
                    // exception.
                    return new FragmentProgrammingBinding((LinearLayout) view, recyclerView, tabLayout, customViewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentProgrammingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters, and it
        // makes inflate return the new root rather than the parent, which is what bind needs.
        View view = layoutInflater.inflate(2131558752, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, otherwise addView
            // throws.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
