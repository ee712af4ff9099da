/*
 * Hooks the accept view of RatingDialogFragmentLowRatedThanks to onDialogLowRatedAcceptedDismiss
 * with a debounced listener and removes it on unbind; no fields of the fragment are set.
 */
package com.a3.sgt.ui.rating;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class RatingDialogFragmentLowRatedThanks_ViewBinding extends BaseDialogFragment_ViewBinding {
    private RatingDialogFragmentLowRatedThanks target;

    private View acceptView;

    public RatingDialogFragmentLowRatedThanks_ViewBinding(final RatingDialogFragmentLowRatedThanks target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.dialog_rating_low_rated_thanks_accept, "method 'onDialogLowRatedAcceptedDismiss'");
        acceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogLowRatedAcceptedDismiss();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field directly rather than a local copy; with no fragment fields to clear,
        // nulling it only makes a second unbind throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        acceptView.setOnClickListener(null);
        acceptView = null;

        super.unbind();
    }
}
