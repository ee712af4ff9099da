/*
 * Routes debounced clicks on the success button to SuccessActivity's handler. In unbind, it
 * detaches that listener after a single-use check on the held target.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class SuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SuccessActivity target;

    private View successButtonView;

    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        super(target, source);

        this.target = target;

        // The success button is looked up only for its click, so no field of the activity receives
        // it.
        View view = Utils.findRequiredView(source, R.id.success_button, "method 'onSuccessClick'");
        successButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSuccessClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The check reads the field directly; once it is set to null below, any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener releases the handler, which still holds the activity through the
        // captured constructor parameter.
        successButtonView.setOnClickListener(null);
        successButtonView = null;

        super.unbind();
    }
}
