/*
 * Fills the shared delete dialog for downloads. One download puts its title into the message and
 * shows a preview with a cropped image; several show a generic message with the preview hidden.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.dialog;

import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.util.Crops;

import java.util.Locale;

public class DeleteDownloadDialogFragment extends DeleteDialogFragment<DownloadViewModel> {

    @Override
    protected void setupMultipleItems() {
        binding.messageText.setText(getString(R.string.dialog_delete_multiple));
        binding.itemPreview.setTitle("");
        binding.itemPreview.setVisibility(View.GONE);
        binding.acceptButton.setText(getString(R.string.myatresplayer_edit_mode_delete));
    }

    @Override
    protected void bindSingleItem(DownloadViewModel download) {
        binding.messageText.setText(getString(R.string.dialog_delete_one,
                download.getTitle().toUpperCase(Locale.getDefault())));
        binding.itemPreview.setTitle(download.getTitle());
        binding.itemPreview.setVisibility(View.VISIBLE);
        binding.itemPreview.setImageUrl(Crops.getCroppedUrl(download.getImageUrl(), 5));
        binding.acceptButton.setText(getString(R.string.myatresplayer_edit_mode_delete));
    }
}
