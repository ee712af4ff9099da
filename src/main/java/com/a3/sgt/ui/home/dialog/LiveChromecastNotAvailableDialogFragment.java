/*
 * Shows a fixed message saying the live feature is unavailable over Chromecast; its only button
 * dismisses it.
 */
package com.a3.sgt.ui.home.dialog;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment;

public class LiveChromecastNotAvailableDialogFragment extends BaseDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_chromecast_not_available;
    }

    @OnClick(R.id.fatal_error_button)
    public void onPreferenceShowHideDialog() {
        dismiss();
    }

    @NonNull
    public static LiveChromecastNotAvailableDialogFragment newInstance() {
        return new LiveChromecastNotAvailableDialogFragment();
    }
}
