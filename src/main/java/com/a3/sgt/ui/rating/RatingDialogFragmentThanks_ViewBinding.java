/*
 * Binds RatingDialogFragmentThanks's two action views, routing the other-time text to
 * onDialogRatingRateLater and the publish view to onDialogRatingPublishIntent through debounced
 * listeners. Only the first is also stored on the fragment, as a TextView. Both are kept privately
 * so unbind can strip their listeners, and unbind may run only once after construction.
 */
package com.a3.sgt.ui.rating;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class RatingDialogFragmentThanks_ViewBinding extends BaseDialogFragment_ViewBinding {
    private RatingDialogFragmentThanks target;

    private View otherTimeRateView;
    private View publishIntentView;

    public RatingDialogFragmentThanks_ViewBinding(final RatingDialogFragmentThanks target, View source) {
        super(target, source);

        this.target = target;

        // One lookup serves both the field and the click binding, so the same view object is cast
        // and kept.
        View view = Utils.findRequiredView(source, R.id.dialog_rating_thanks_other_time, "field 'mTextOtherTimeRate' and method 'onDialogRatingRateLater'");
        target.mTextOtherTimeRate = Utils.castView(view, R.id.dialog_rating_thanks_other_time, "field 'mTextOtherTimeRate'", TextView.class);
        otherTimeRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogRatingRateLater();
            }
        });
        // Reuses the local variable; the earlier view stays reachable through otherTimeRateView.
        view = Utils.findRequiredView(source, R.id.dialog_rating_thanks_publish_intent, "method 'onDialogRatingPublishIntent'");
        publishIntentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogRatingPublishIntent();
            }
        });
    }

    @Override
    public void unbind() {
        RatingDialogFragmentThanks target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only this field is cleared because the publish view was never assigned to the fragment.
        target.mTextOtherTimeRate = null;

        otherTimeRateView.setOnClickListener(null);
        otherTimeRateView = null;

        publishIntentView.setOnClickListener(null);
        publishIntentView = null;

        super.unbind();
    }
}
