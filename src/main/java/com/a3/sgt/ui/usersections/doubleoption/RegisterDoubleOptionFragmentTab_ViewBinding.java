/*
 * Wires clicks on the offer-price text view to the fragment's save handler through a debouncing
 * listener. It keeps that view so unbind can detach the listener; no fragment fields are bound, so
 * nothing else is cleared.
 */
package com.a3.sgt.ui.usersections.doubleoption;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public final class RegisterDoubleOptionFragmentTab_ViewBinding extends BaseSupportFragment_ViewBinding {
    private RegisterDoubleOptionFragmentTab target;

    private View saveChangesButtonView;

    public RegisterDoubleOptionFragmentTab_ViewBinding(final RegisterDoubleOptionFragmentTab target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.double_option_text_offer_price, "method 'onsavechangesbuttonclicked'");
        saveChangesButtonView = view;
        // The listener captures the constructor's target parameter, not the field, so nulling the
        // field alone would not stop clicks; the listener must be removed from the view in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onsavechangesbuttonclicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        saveChangesButtonView.setOnClickListener(null);
        saveChangesButtonView = null;

        super.unbind();
    }
}
