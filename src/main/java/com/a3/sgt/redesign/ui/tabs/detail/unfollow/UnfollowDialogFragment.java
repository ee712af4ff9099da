/*
 * Asks the user to confirm unfollowing a programme and reports the answer back. newInstance puts
 * the FollowViewModel in the arguments, and onViewCreated reads it into a field, fills the message
 * and images, wires the confirm button and hides the cancel button. Confirming sends RESULT_OK
 * with the model attached, and cancelling the dialog sends RESULT_CANCELED; both go through
 * sendResult under request code 10.
 */
package com.a3.sgt.redesign.ui.tabs.detail.unfollow;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.R;
import com.a3.sgt.databinding.DialogUnfollowBinding;
import com.a3.sgt.ui.base.BaseDialogFragmentV4;
import com.a3.sgt.ui.model.FollowViewModel;
import com.a3.sgt.ui.util.Crops;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.Locale;

/**
 * The Dialog which asks you to confirm an unfollow of a programme
 */
public class UnfollowDialogFragment
        extends BaseDialogFragmentV4<DialogUnfollowBinding> {
    /**
     * Set only in onViewCreated and read by onDismissClicked. If the arguments lack the model, it
     * stays null and the confirm result carries a null extra.
     */
    private FollowViewModel followViewModel;

    public static UnfollowDialogFragment newInstance(FollowViewModel followViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_FOLLOW_VIEW_MODEL", followViewModel);

        UnfollowDialogFragment fragment = new UnfollowDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindModel(FollowViewModel followViewModel) {
        // The title is upper-cased with the device locale before filling the string's placeholder,
        // so "news" shows as "NEWS" in an English locale. A null title throws here.
        binding.messageText.setText(getString(R.string.no_following_messsage,
                followViewModel.getTitle().toUpperCase(Locale.getDefault())));

        binding.playerImage.setChannelImageUrl(followViewModel.getChannelUrl());
        binding.playerImage.setImageUrl(Crops.buildCropUrl(
                followViewModel.getImageUrl(),
                5));
    }

    private void bindDismissButton() {
        binding.confirmButton.setOnClickListener(this::onDismissClicked);
        binding.cancelButton.setVisibility(View.GONE);
    }

    /**
     * Records the click with ViewInstrumentation, then returns the model under EXTRA_FOLLOW_OBJECT
     * with RESULT_OK. The result is sent before dismiss() closes the dialog.
     */
    private void onDismissClicked(View v) {
        ViewInstrumentation.trackClick(v);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_FOLLOW_OBJECT", followViewModel);
        sendResult(10, Activity.RESULT_OK, intent);
        dismiss();
    }

    @Override
    protected DialogUnfollowBinding createBinding(LayoutInflater inflater,
                                                  ViewGroup container,
                                                  Bundle savedInstanceState) {
        return DialogUnfollowBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel carries no Intent, so the receiver gets a null data argument. The result goes out
        // before the base onCancel runs.
        sendResult(10, Activity.RESULT_CANCELED, null);
        super.onCancel(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            followViewModel = args.getParcelable("ARGUMENT_FOLLOW_VIEW_MODEL");
            if (followViewModel != null) {
                bindModel(followViewModel);
            }
        }
        // Runs even when no model was bound, so the confirm button is always wired.
        bindDismissButton();
    }
}
