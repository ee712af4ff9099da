/*
 * Binds the rows of a selectable list that can hold two kinds of item, a
 * MyAtresplayerItemViewModel or a FormatViewModel, into a single row layout. Each kind fills the
 * image, headline, label and channel badge in its own way, and both share the checkbox logic at
 * the end of binding. The checkbox appears while any item is selected or while selectionMode is
 * on, and turning the mode off also clears the selection held by SelectableAdapter.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemMyatresplayerSectionSerieBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowChannelBadgeView;
import com.a3.sgt.redesign.ui.widget.row.CustomRowLabelView;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.MyAtresplayerItemViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.adapter.SelectableAdapter;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.utils.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyAtresplayerSeriesAdapter extends SelectableAdapter<Object> {

    /**
     * Shows checkboxes even when nothing is selected yet; changed only through setSelectionMode.
     */
    private boolean selectionMode = false;

    @Override
    public void onBindSelectableViewHolder(SelectableAdapter.SelectableViewHolder holder, int position) {
        ViewHolderSeries seriesHolder = (ViewHolderSeries) holder;
        Context context = seriesHolder.itemView.getContext();
        // Items of any other type skip the image, headline, label and badge updates, and only the
        // checkbox is set below.
        if (getItem(position) instanceof MyAtresplayerItemViewModel) {
            MyAtresplayerItemViewModel vm = (MyAtresplayerItemViewModel) getItem(position);
            Glide.with(context)
                    .load(Crops.getCropUrl(vm.getImage().getImage(ImageType.HORIZONTAL), 2))
                    .apply(RequestOptions.x0(R.drawable.placeholder_horizontal_formats_channels))
                    .into(seriesHolder.image);
            // A null claim hides the headline instead of leaving text from a recycled row.
            if (vm.getClaim() != null) {
                seriesHolder.headline.setHeadline(vm.getClaim(), false);
                seriesHolder.headline.setVisibility(View.VISIBLE);
            } else {
                seriesHolder.headline.setVisibility(View.GONE);
            }
            seriesHolder.label.setVisibility(View.VISIBLE);
            seriesHolder.label.setLabel(vm.getTicket(), vm.getIsOpen());
            seriesHolder.channelBadge.setVisibility(View.VISIBLE);
            seriesHolder.channelBadge.setChannelImage(vm.getShadowedChannelImageUrl(), R.drawable.placeholder_square_channel_shadow);
        } else if (getItem(position) instanceof FormatViewModel) {
            FormatViewModel formatViewModel = (FormatViewModel) getItem(position);
            Glide.with(context)
                    .load(Crops.getCropUrl(formatViewModel.getImageUrlHorizontal(), 2))
                    .apply(RequestOptions.x0(R.drawable.placeholder_horizontal_formats_channels))
                    .into(seriesHolder.image);
            // Formats always show a headline and never a label.
            seriesHolder.headline.setHeadline(formatViewModel.getClaim(), false);
            seriesHolder.headline.setVisibility(View.VISIBLE);
            seriesHolder.label.setVisibility(View.GONE);
            // The badge comes from the first download. With an empty list, the badge is hidden.
            if (formatViewModel.getDownloadViewModels().size() > 0) {
                seriesHolder.channelBadge.setVisibility(View.VISIBLE);
                seriesHolder.channelBadge.setChannelImage(((DownloadViewModel) formatViewModel.getDownloadViewModels().get(0)).getShadowedChannelImageUrl(), R.drawable.placeholder_square_channel_shadow);
            } else {
                seriesHolder.channelBadge.setVisibility(View.GONE);
            }
        }

        // The box is checked only when the position's view type equals 2.
        if(hasSelection() || selectionMode){
            seriesHolder.checkBox.setVisibility(View.VISIBLE);
            seriesHolder.checkBox.setChecked(getItemViewType(position) == 2);

        }else{
            // Reset on every bind because holders are recycled and may still be checked from an
            // earlier row.
            seriesHolder.checkBox.setVisibility(View.GONE);
            seriesHolder.checkBox.setChecked(false);
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    @Override
    public ViewHolderSeries onCreateSelectableViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderSeries(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_myatresplayer_section_serie, parent, false)
        );
    }

    static class ViewHolderSeries extends SelectableViewHolder {

        ImageView image;
        CustomRowChannelBadgeView channelBadge;
        CustomRowLabelView label;
        CustomHeadlineTextView headline;
        AppCompatCheckBox checkBox;


        ViewHolderSeries(View view) {
            super(view);
            // Views are looked up once here and kept in fields, so binding does not search the
            // layout again.
            ItemMyatresplayerSectionSerieBinding row_serie = ItemMyatresplayerSectionSerieBinding.bind(view);
            this.image = row_serie.imageView;
            this.channelBadge = row_serie.channelBadge;
            this.label = row_serie.labelView;
            this.headline = row_serie.headlineText;
            this.checkBox = row_serie.checkBox;
        }
    }

    /**
     * Turning the mode off also clears the selection, so hasSelection() becomes false and the next
     * binds hide the checkboxes.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if(!selectionMode){
            clearSelection();
        }
    }

}
