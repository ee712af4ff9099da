/*
 * Wires the fatal-error dialog's views. It binds the close icon, title, subtitle, main and cancel
 * buttons, a bottom-margin helper view and the icon into the dialog's fields. Clicks on the main
 * and cancel buttons go to onButtonClick and onCancelButtonClick through debounced listeners, and
 * those two views are kept so unbind can detach the listeners. Unbind clears every bound field,
 * drops the listeners, then calls the parent's unbind, and it throws if it is called a second
 * time.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class FatalErrorDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {

    private FatalErrorDialogFragment target;

    /**
     * Both views are held only so unbind can remove their click listeners.
     */
    private View buttonView;
    private View cancelButtonView;

    public FatalErrorDialogFragment_ViewBinding(FatalErrorDialogFragment target, View source) {
        super(target, source);

        this.target = target;

        // mButtonClose gets no click handler here, unlike the two buttons below.
        target.mButtonClose = Utils.findRequiredViewAsType(source, R.id.action_close, "field 'mButtonClose'", ImageView.class);

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.fatal_error_title, "field 'mTitle'", TextView.class);

        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.fatal_error_subtitle, "field 'mSubTitle'", TextView.class);

        // The view is found once and reused for both the field cast and the click listener; a
        // missing view makes findRequiredView throw.
        View view = Utils.findRequiredView(source, R.id.fatal_error_button, "field 'mButton' and method 'onButtonClick'");
        target.mButton = Utils.castView(view, R.id.fatal_error_button, "field 'mButton'", TextView.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.fatal_error_cancel_button, "field 'mCancelButton' and method 'onCancelButtonClick'");
        target.mCancelButton = Utils.castView(view, R.id.fatal_error_cancel_button, "field 'mCancelButton'", TextView.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelButtonClick();
            }
        });
        // Bound as a plain View, without a cast to a more specific type.
        target.mViewHelperMarginBottom = Utils.findRequiredView(source, R.id.view_helper_margin_bottom, "field 'mViewHelperMarginBottom'");

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.fatal_error_icon, "field 'mIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FatalErrorDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonClose = null;
        target.mTitle = null;
        target.mSubTitle = null;
        target.mButton = null;
        target.mCancelButton = null;
        target.mViewHelperMarginBottom = null;
        target.mIcon = null;

        // Listeners are cleared before the references are dropped, so the buttons no longer call
        // into the released dialog.
        buttonView.setOnClickListener(null);
        buttonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        super.unbind();
    }
}
