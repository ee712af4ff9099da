/*
 * Shows a short-lived dialog confirming a follow. newInstance stores the FollowViewModel in the
 * arguments Bundle, and onViewCreated reads it back and binds the title, the cropped image and the
 * channel image into playerImageView. It then schedules the dialog to close itself after three
 * seconds.
 */
package com.a3.sgt.redesign.ui.tabs.detail.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.databinding.DialogFollowBinding;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.model.FollowViewModel;
import com.a3.sgt.ui.util.Crops;

/**
 * The Dialog which shows that you are following a programme
 */
public class FollowDialogFragment extends BaseDialogFragment<DialogFollowBinding> {
    /**
     * The model travels as a Parcelable argument, not a field, so it is available again when the
     * system recreates the fragment. The key must match the one read in onViewCreated.
     */
    public static FollowDialogFragment newInstance(FollowViewModel followViewModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_FOLLOW_VIEW_MODEL", followViewModel);

        FollowDialogFragment fragment = new FollowDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindModel(FollowViewModel followViewModel) {
        binding.playerImageView.setTitle(followViewModel.getTitle());
        binding.playerImageView.setImageUrl(Crops.buildCropUrl(
                followViewModel.getImageUrl(),
                5));
        binding.playerImageView.setChannelImageUrl(followViewModel.getChannelUrl());
    }

    @Override
    protected DialogFollowBinding createBinding(LayoutInflater inflater,
                                                ViewGroup container,
                                                Bundle savedInstanceState) {
        return DialogFollowBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            FollowViewModel followViewModel = args.getParcelable("ARGUMENT_FOLLOW_VIEW_MODEL");
            if (followViewModel != null) {
                bindModel(followViewModel);
            }
        }

        // The delayed dismiss checks isVisible() first, so if the dialog has already been closed
        // or hidden within the 3000 ms, dismiss() is not called.
        view.postDelayed(() -> {
            if (this.isVisible()) {
                dismiss();
            }
        }, 3000);
    }
}
