/*
 * Shows a success message with a single button. The title and optional subtitle travel through the
 * arguments bundle and are applied once the view exists. Pressing the button dismisses the dialog
 * and notifies the hosting activity if it implements OnSuccessConfirmListener.
 */
package com.a3.sgt.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;

public class SuccessDialogFragment extends BaseDialogFragment {

    private static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    private static final String ARGUMENT_SUBTITLE = "ARGUMENT_SUBTITLE";
    /**
     * Stays null when the host does not implement the interface; the click handler checks for
     * this.
     */
    private OnSuccessConfirmListener listener;

    @BindView(R.id.success_tittle)
    TextView mTitle;
    @BindView(R.id.success_button)
    TextView mButton;

    /**
     * Same as newInstanceWithSubtitle with no subtitle, so the button keeps its layout label.
     */
    public static SuccessDialogFragment newInstance(@NonNull String title) {
        return newInstanceWithSubtitle(title, null);
    }

    public static SuccessDialogFragment newInstanceWithSubtitle(@NonNull String title, @Nullable String subtitle) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TITLE, title);
        bundle.putString(ARGUMENT_SUBTITLE, subtitle);

        SuccessDialogFragment fragment = new SuccessDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_success;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads set the listener, so the host is captured whichever one the
        // platform calls.
        if (context instanceof OnSuccessConfirmListener) {
            this.listener = (OnSuccessConfirmListener) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnSuccessConfirmListener) {
            this.listener = (OnSuccessConfirmListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the dialog was built by a factory; without arguments this dereference throws.
        Bundle arguments = getArguments();
        updateTexts(arguments.getString(ARGUMENT_TITLE), arguments.getString(ARGUMENT_SUBTITLE));
    }

    private void updateTexts(String title, @Nullable String subtitle) {
        mTitle.setText(title);
        // The subtitle replaces the button label, and only when it is non-empty; null or "" leaves
        // the label from the layout.
        if (!TextUtils.isEmpty(subtitle)) {
            mButton.setText(subtitle);
        }
    }

    @OnClick(R.id.success_button)
    public void onButtonClick() {
        // Dismisses before notifying, so the listener runs with the dialog already closing.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnSuccessConfirmListener {
        void onConfirm();
    }
}
