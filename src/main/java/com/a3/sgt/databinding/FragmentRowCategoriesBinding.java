/*
 * Binds a LinearLayout-rooted row with a progress FrameLayout, a RecyclerView and a title
 * TextView. bind resolves the three in order and throws with the name of the first absent one.
 * inflate inflates the layout and passes the root to bind.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowCategoriesBinding implements ViewBinding {
    public final FrameLayout progressContainer;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TextView titleText;

    private FragmentRowCategoriesBinding(LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.progressContainer = frameLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    public static FragmentRowCategoriesBinding bind(View view) {
        int missingId = R.id.progress_bar;
        // The view found under R.id.progress_bar is cast to FrameLayout, so in this layout that id
        // must belong to a FrameLayout or the cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (frameLayout != null) {
            missingId = 2131363416;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363416);
            if (recyclerView != null) {
                missingId = 2131363984;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363984);
                if (textView != null) {
                    // All three lookups succeeded; the root itself is cast to LinearLayout and
                    // becomes rootView.
                    return new FragmentRowCategoriesBinding((LinearLayout) view, frameLayout, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentRowCategoriesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind gets the new root rather than viewGroup; attaching only
        // happens when attachToParent is true.
        View view = layoutInflater.inflate(2131558759, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
