/*
 * A delete-confirmation dialog that shows either a cropped image with a formatted label or a
 * placeholder layout when there is no image. The constructor stores the listener, image URL, texts
 * and flag in fields, and onViewCreated reads them to choose the layout and wire the buttons.
 * Confirm calls listener.onDeleteConfirmed() and then dismisses. Cancel only dismisses.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a3.sgt.R;
import com.a3.sgt.databinding.MyatresplayerDeleteDialogBinding;
import com.a3.sgt.ui.base.BaseDialogFragmentV4;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class MyAtresplayerDeleteDialog extends
        BaseDialogFragmentV4<MyatresplayerDeleteDialogBinding> {

    private String imageUrl;
    private String subtitle;
    private String title;
    private boolean showExtraOption;
    /**
     * Callback run by both confirm handlers before dismissal. It must be non-null whenever a
     * confirm button can be clicked.
     */
    private DeleteDialogClick listener;

    public interface DeleteDialogClick {
        void onDeleteConfirmed();
    }

    /**
     * Every value comes in through this constructor, and newInstance only forwards to it.
     */
    public MyAtresplayerDeleteDialog(DeleteDialogClick listener, String imageUrl,
            String subtitle, String title, boolean showExtraOption) {
        this.listener = listener;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.title = title;
        this.showExtraOption = showExtraOption;
    }

    /**
     * Used only on the extra-option path, where the confirm button gets the dialog's confirm
     * string in place of the layout's own text.
     */
    private void bindOptionButtons() {
        binding.confirmButton.setText(getString(R.string.myatresplayer_delete_dialog_confirm_button));
        binding.confirmButton.setOnClickListener(this::onConfirmOptionClicked);
        binding.cancelButton.setOnClickListener(this::onCancelOptionClicked);
    }

    /**
     * Leaves the button texts from the layout unchanged and only attaches handlers.
     */
    private void bindDefaultButtons() {
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Notifies the listener before dismissing, so the deletion is requested while the dialog still
     * exists.
     */
    private void onConfirmOptionClicked(View view) {
        ViewInstrumentation.d(view);
        listener.onDeleteConfirmed();
        this.dismiss();
    }

    private void onCancelOptionClicked(View view) {
        ViewInstrumentation.d(view);
        this.dismiss();
    }

    /**
     * Behaves the same as onConfirmOptionClicked, but is attached on the default and empty-image
     * paths.
     */
    private void onConfirmClicked(View view) {
        ViewInstrumentation.d(view);
        listener.onDeleteConfirmed();
        this.dismiss();
    }

    private void onCancelClicked(View view) {
        ViewInstrumentation.d(view);
        this.dismiss();
    }

    /**
     * Glide loads the cropped URL asynchronously and shows placeholder_all until it arrives. The
     * visibility changes below then switch from the empty layout to the image layout.
     */
    private void loadImage(String imageUrl) {
        Glide.with(this.getContext())
                .load(Crops.getCroppedImageUrl(imageUrl, 2))
                .apply(RequestOptions.x0(R.drawable.placeholder_all))
                .into(binding.contentImage);
        binding.emptyImage.setVisibility(View.GONE);
        binding.imageContainer.setVisibility(View.VISIBLE);
        binding.contentImage.setVisibility(View.VISIBLE);
    }

    public static MyAtresplayerDeleteDialog newInstance(
            MyAtresplayerDeleteDialog.DeleteDialogClick listener, String imageUrl,
            String subtitle, String title, boolean showExtraOption) {

        return new MyAtresplayerDeleteDialog(listener, imageUrl, subtitle, title, showExtraOption);
    }

    @Override
    protected MyatresplayerDeleteDialogBinding createBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return MyatresplayerDeleteDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The getContext() check keeps Glide.with from receiving a null context. imageUrl must be
        // non-null here. For example, MyAtresplayerContentActivity passes "" unless exactly one
        // item is selected, so selecting three items ends up on this placeholder path.
        if (imageUrl.isEmpty() || getContext() == null) {
            binding.titleText.setText(getString(R.string.myatresplayer_delete_dialog_empty_label));
            binding.imageContainer.setVisibility(View.GONE);
            binding.contentImage.setVisibility(View.GONE);
            binding.emptyImage.setVisibility(View.VISIBLE);
            bindDefaultButtons();
        } else {
            // MyAtresplayerContentActivity always passes false, so dialogs opened from there never
            // take this branch.
            if (showExtraOption) {
                loadImage(imageUrl);
                binding.titleText.setText(getString(R.string.myatresplayer_extra_option_dialog_title));
                binding.messageText.setText(getString(R.string.myatresplayer_extra_option_dialog_text));
                binding.messageText.setVisibility(View.VISIBLE);
                bindOptionButtons();
            } else {
                loadImage(imageUrl);
                // The format string receives title first and then subtitle. From the activity,
                // that is the delete-dialog title string followed by the item's subtitle and title
                // joined by a space.
                String dialogText = String
                        .format(getString(R.string.myatresplayer_delete_dialog_label), title,
                                subtitle);
                binding.titleText.setText(dialogText);
                bindDefaultButtons();
            }
        }
    }
}
