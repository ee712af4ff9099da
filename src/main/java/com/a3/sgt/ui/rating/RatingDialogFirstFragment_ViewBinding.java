/*
 * Binds RatingDialogFirstFragment's rating bar and title text and routes clicks on the other-time
 * view to onDialogRatingOtherTimeDismiss through a debounced listener. unbind nulls the two fields
 * and detaches that listener through the binding's own reference, then lets the base dialog
 * binding clean up; a second call throws.
 */
package com.a3.sgt.ui.rating;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class RatingDialogFirstFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
    private RatingDialogFirstFragment target;

    /**
     * Held only so unbind can remove the listener, since the fragment has no field for this view.
     */
    private View otherTimeView;

    public RatingDialogFirstFragment_ViewBinding(final RatingDialogFirstFragment target, View source) {
        super(target, source);

        this.target = target;

        target.appCompatRatingBar = Utils.findRequiredViewAsType(source, R.id.dialog_ratingbar, "field 'appCompatRatingBar'", AppCompatRatingBar.class);
        target.mDialog_rating_title = Utils.findRequiredViewAsType(source, R.id.dialog_rating_title, "field 'mDialog_rating_title'", TextView.class);

        // Bound for its click only; the description string names the method, so a missing id
        // reports which handler lacked its view.
        View view = Utils.findRequiredView(source, R.id.dialog_rating_other_time, "method 'onDialogRatingOtherTimeDismiss'");
        otherTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialogRatingOtherTimeDismiss();
            }
        });
    }

    @Override
    public void unbind() {
        RatingDialogFirstFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.appCompatRatingBar = null;
        target.mDialog_rating_title = null;

        otherTimeView.setOnClickListener(null);
        otherTimeView = null;

        super.unbind();
    }
}
