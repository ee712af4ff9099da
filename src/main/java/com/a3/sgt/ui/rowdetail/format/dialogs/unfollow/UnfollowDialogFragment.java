/*
 * Asks the user to confirm unfollowing one item described by a FollowViewModel, using the
 * dialog_unfollow layout. newInstance stores the model in the arguments, and onViewCreated reads
 * it back into a field and fills the title and image views. Confirming returns the same model
 * under "EXTRA_FOLLOW_OBJECT" with RESULT_OK. Cancel, close or back-cancel return RESULT_CANCELED
 * with no data. Every path uses request code 10 and then dismisses.
 */
package com.a3.sgt.ui.rowdetail.format.dialogs.unfollow;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4;
import com.a3.sgt.ui.util.ImageUrlBuilder;
import com.a3.sgt.ui.model.FollowViewModel;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public class UnfollowDialogFragment extends BaseDialogFragmentV4 {

    @BindView TextView mTitle;
    @BindView CustomA3PlayerImageView mCustomA3PlayerImageView;

    /**
     * Held after onViewCreated so that onUnfollowClick can send it back. It stays null if the
     * argument is missing.
     */
    private FollowViewModel followViewModel;

    /**
     * Create a new instance of {@link UnfollowDialogFragment}
     */
    public UnfollowDialogFragment() {

    }

    public static UnfollowDialogFragment newInstance(FollowViewModel followViewModel) {

        Bundle args = new Bundle();
        args.putParcelable("ARGUMENT_FOLLOW_VIEW_MODEL", followViewModel);
        UnfollowDialogFragment fragment = new UnfollowDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unfollow;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        followViewModel =
          getArguments().getParcelable("ARGUMENT_FOLLOW_VIEW_MODEL");

        // With no model, the views keep their layout defaults.
        if (followViewModel != null) {
            bindModel(followViewModel);
        }
    }

    private void bindModel(FollowViewModel followViewModel) {
        // The title is upper-cased with the default locale and placed into the unfollow_title
        // format string. The image view gets the title unchanged.
        mTitle.setText(getString(R.string.unfollow_title, followViewModel.getTitle().toUpperCase()));
        mCustomA3PlayerImageView.setTitle(followViewModel.getTitle());
        mCustomA3PlayerImageView.setChannelImageUrl(followViewModel.getChannelImageUrl());
        mCustomA3PlayerImageView.setImageUrl(ImageUrlBuilder.build(followViewModel.getImageUrl(), 5));
    }

    @OnClick
    public void onUnfollowClick() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_FOLLOW_OBJECT", followViewModel);

        // The result is sent before dismiss, while the fragment still has its target.
        sendResult(10, Activity.RESULT_OK, intent);
        dismiss();
    }

    @OnClick
    public void onCancelClick() {
        sendResult(10, Activity.RESULT_CANCELED, null);
        dismiss();
    }

    @Override
    public void onCloseClick() {
        sendResult(10, Activity.RESULT_CANCELED, null);
        super.onCloseClick();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back-press or outside-touch cancel also reports RESULT_CANCELED, so each way out sends
        // a result.
        sendResult(10, Activity.RESULT_CANCELED, null);
        super.onCancel(dialog);
    }
}
