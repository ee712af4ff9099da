/*
 * Wires the account-deletion dialog's views. It finds the text view, the accept button and the
 * cancel icon in the source layout, stores them in the dialog's fields, and sends clicks on the
 * two buttons to cancelSubscriptionButtonClicked and onCancelClick. The clickable views are also
 * kept here so unbind can remove their listeners; unbind then clears the dialog's fields and calls
 * the parent's unbind, and a second call throws.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class DeleteAccountDialogWithSuscriptionPackages_ViewBinding extends BaseDialogFragmentV4_ViewBinding {

    private DeleteAccountDialogWithSuscriptionPackages target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View cancelSubscriptionView;
    private View cancelView;

    public DeleteAccountDialogWithSuscriptionPackages_ViewBinding(DeleteAccountDialogWithSuscriptionPackages target, View source) {
        super(target, source);

        this.target = target;

        target.mFirstTextView = Utils.findRequiredViewAsType(source, R.id.textview_dialog_premium_second_text, "field 'mFirstTextView'", TextView.class);
        // The accept-button id is bound to mCancelSubscriptionButton and wired to the
        // subscription-cancel handler; findRequiredView throws if the layout lacks this view.
        View view = Utils.findRequiredView(source, R.id.textview_dialog_premium_button_accept, "field 'mCancelSubscriptionButton' and method 'cancelSubscriptionButtonClicked'");
        target.mCancelSubscriptionButton = Utils.castView(view, R.id.textview_dialog_premium_button_accept, "field 'mCancelSubscriptionButton'", TextView.class);
        cancelSubscriptionView = view;
        // Debounced so a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelSubscriptionButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_dialog_premium_button_cancel, "field 'mCancelView' and method 'onCancelClick'");
        target.mCancelView = Utils.castView(view, R.id.view_dialog_premium_button_cancel, "field 'mCancelView'", AppCompatImageView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        DeleteAccountDialogWithSuscriptionPackages target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFirstTextView = null;
        target.mCancelSubscriptionButton = null;
        target.mCancelView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released dialog.
        cancelSubscriptionView.setOnClickListener(null);
        cancelSubscriptionView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        super.unbind();
    }
}
