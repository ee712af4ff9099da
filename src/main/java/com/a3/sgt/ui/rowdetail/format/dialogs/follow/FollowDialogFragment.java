/*
 * Shows a brief follow confirmation with a title, image and channel image taken from a
 * FollowViewModel. newInstance stores the model in the arguments, and onViewCreated binds it. If
 * the bundle or model is missing, the image view is left unfilled. The timed self-dismiss is still
 * scheduled in every case.
 */
package com.a3.sgt.ui.rowdetail.format.dialogs.follow;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.util.ImageUrlBuilder;
import com.a3.sgt.ui.model.FollowViewModel;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public class FollowDialogFragment extends BaseDialogFragment {

    @BindView CustomA3PlayerImageView mCustomA3PlayerImageView;
    public static FollowDialogFragment newInstance(FollowViewModel followViewModel) {

        Bundle args = new Bundle();
        args.putParcelable("ARGUMENT_FOLLOW_VIEW_MODEL", followViewModel);
        FollowDialogFragment fragment = new FollowDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_follow;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            FollowViewModel followViewModel =
              arguments.getParcelable("ARGUMENT_FOLLOW_VIEW_MODEL");
            if (followViewModel != null) bindModel(followViewModel);
        }
        // The 3000 ms delay is posted on the view. dismissIfVisible skips dismiss if the dialog is
        // no longer visible by then, for instance when the user already closed it.
        view.postDelayed(this::dismissIfVisible, 3000);
    }

    private void dismissIfVisible() {
        if (isVisible()) dismiss();
    }

    private void bindModel(FollowViewModel followViewModel) {
        mCustomA3PlayerImageView.setTitle(followViewModel.getTitle());
        mCustomA3PlayerImageView.setImageUrl(ImageUrlBuilder.build(followViewModel.getImageUrl(), 5));
        mCustomA3PlayerImageView.setChannelImageUrl(followViewModel.getChannelImageUrl());
    }
}
