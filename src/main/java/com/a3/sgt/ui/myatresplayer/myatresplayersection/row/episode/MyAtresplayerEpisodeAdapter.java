/*
 * Adapter for a horizontal row of section episodes. Each row shows a cropped horizontal image,
 * label, headline with progress and channel badge, plus a checkbox. The checkbox is visible when
 * the base selection is non-empty or selection mode is on. Its checked state comes from the base
 * class's view type 2 for selected positions. Turning selection mode off also clears the
 * selection.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemMyatresplayerSectionEpisodeBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextWithProgressView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.model.MyAtresplayerItemViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.adapter.SelectableAdapter;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyAtresplayerEpisodeAdapter
        extends SelectableAdapter<MyAtresplayerItemViewModel> {

    /**
     * Set through setSelectionEnabled; lets checkboxes appear before anything is selected.
     */
    private boolean selectionEnabled = false;

    @Override
    public ViewHolderEpisode createItemViewHolder(ViewGroup viewGroup, int i) {
        View rowItemView =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_myatresplayer_section_episode, viewGroup,
                        false);
        return new ViewHolderEpisode(rowItemView);
    }

    @Override
    public void bindItem(SelectableViewHolder viewHolder, int position) {
        // The cast holds because createItemViewHolder builds only ViewHolderEpisode.
        ViewHolderEpisode holder = (ViewHolderEpisode) viewHolder;
        MyAtresplayerItemViewModel myAtresplayerItem = getItem(position);
        // Glide loads the crop of the item's horizontal image into the row's image view, with the
        // episode drawable applied through request options.
        Glide.with(holder.itemView.getContext())
                .load(Crops.getCroppedUrl(myAtresplayerItem.getImage().getImage(
                        ImageType.HORIZONTAL), 2))
                .apply(RequestOptions.x0(R.drawable.placeholder_episode)).into(holder.image);

        holder.label.showLabel(myAtresplayerItem.getTicket(), myAtresplayerItem.getIsOpen());
        // Shown as a continue-watching headline that includes the item's progress.
        holder.headline.setContent(myAtresplayerItem.getFormatTitle(),
                myAtresplayerItem.isMonoChapter(), myAtresplayerItem.getTitle(),
                myAtresplayerItem.getSubTitle(),
                RowViewModel.RowViewModelType.CONTINUE_WATCHING, true,
                myAtresplayerItem.getProgress(), false);

        holder.channelBadge.setChannelImage(myAtresplayerItem.getShadowedChannelImageUrl(),
                2131231036);

        // Both branches set the checked state because view holders are reused. Without
        // setChecked(false), a recycled row could keep a tick from an earlier position.
        if (hasSelection() || selectionEnabled) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(getItemViewType(position) == 2);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.checkBox.setChecked(false);
        }
    }

    /**
     * Disabling clears the selection, which redraws all rows. Enabling only sets the flag, so the
     * caller must refresh the list; the fragment calls notifyDataSetChanged for this.
     */
    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
        if (!selectionEnabled) {
            clearSelection();
        }
    }

    /**
     * Holds the row's views, looked up once through view binding when the holder is created.
     */
    static class ViewHolderEpisode extends SelectableViewHolder {

        ImageView image;
        CustomRowChannelBadgeView channelBadge;
        CustomRowLabelView label;
        CustomHeadlineTextWithProgressView headline;
        AppCompatCheckBox checkBox;

        ViewHolderEpisode(View itemView) {
            super(itemView);
            ItemMyatresplayerSectionEpisodeBinding binding =
                    ItemMyatresplayerSectionEpisodeBinding.bind(
                            itemView);
            this.image = binding.imageView;
            this.channelBadge = binding.channelBadge;
            this.label = binding.labelView;
            this.headline = binding.headlineText;
            this.checkBox = binding.checkBox;
        }
    }
}
