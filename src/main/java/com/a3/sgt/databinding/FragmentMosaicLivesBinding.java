/*
 * Holds typed references to the views of the mosaic lives layout so callers avoid repeated
 * lookups. inflate builds the view tree and hands it to bind, which finds each child by ID, wraps
 * the included progress layout in its own binding and builds the instance. getRoot then returns
 * the top FrameLayout, which a fragment hands back as its content view.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class FragmentMosaicLivesBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @Nullable
    public final NestedScrollView scrollView;

    @NonNull
    public final PartialFullScreenProgressViewBinding progressBinding;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMosaicLivesBinding(
        @NonNull FrameLayout root,
        @Nullable NestedScrollView scrollView,
        @NonNull PartialFullScreenProgressViewBinding progressBinding,
        @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.scrollView = scrollView;
        this.progressBinding = progressBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMosaicLivesBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is always inflated detached and then added by hand, so when attachToParent is
        // true the parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_mosaic_lives, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMosaicLivesBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so when a break leaves the labelled block the
        // exception names the first required view that was not found, for example progress_binding
        // when the include is absent.
        int id;
        missingId:
        {
            // The scroll view is not present in every layout variant, so it may be null
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);

            id = R.id.progress_binding;
            View progressBinding = ViewBindings.findChildViewById(rootView, id);
            if (progressBinding == null) {
                break missingId;
            }
            // The progress view is an included layout, so its own binding resolves the views
            // inside it.
            PartialFullScreenProgressViewBinding binding = PartialFullScreenProgressViewBinding.bind(progressBinding);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root of the bound layout to be a FrameLayout; any other root
            // fails here with a ClassCastException.
            return new FragmentMosaicLivesBinding((FrameLayout) rootView, scrollView, binding, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
