/*
 * Shows a row of people as image-and-name cards and forwards card clicks. The adapter inherits
 * list storage and the click listener from SeeMoreBaseAdapter and fills in the item view holder
 * and binding. Each bind loads a cropped image with Glide, sets the title and installs a click
 * handler. That handler records the click with Conviva and then calls the row's item listener, if
 * one is set.
 */
package com.a3.sgt.ui.row.people.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowPersonBinding;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

/**
 * Adapter for special row people.
 */
public class PeopleAdapter extends SeeMoreBaseAdapter<PeopleAdapter.PeopleViewHolder, FaceViewModel> {

    PeopleAdapter() {
        super();
    }

    @Override
    protected int getLayoutResId() {
        return 2131558857;
    }

    @Override
    public PeopleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The item view is inflated against the parent but not attached to it (false), because
        // RecyclerView attaches the view itself when it lays the holder out.
        return new PeopleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_person, parent, false));
    }

    @Override
    public void bindItem(PeopleViewHolder holder, int position) {
        final FaceViewModel item = getItem(position);
        // Glide is tied to the item view's context, so the request follows that screen's
        // lifecycle. The camera frame placeholder stays visible until the cropped image arrives.
        Glide.with(holder.itemView.getContext())
                .load(Crops.buildCropUrl(item.getImageUrlCharacter(), 4))
                .apply(RequestOptions.placeholderOf(R.drawable.img_frame_camera_empty))
                .into(holder.image);
        holder.title.setText(item.getTitle());

        // The lambda captures the item and the position at bind time, so a click reports those
        // values until the holder is bound again.
        holder.itemView.setOnClickListener(view -> onItemClicked(item, position, view));
    }

    /**
     * Holds the image and the title view, taken from the view binding once when the holder is
     * built, so binds do not look them up again.
     */
    static class PeopleViewHolder extends ViewHolder {
        ImageView image;
        TextView title;

        PeopleViewHolder(View itemView) {
            super(itemView);
            ItemRowPersonBinding binding = ItemRowPersonBinding.bind(itemView);
            this.image = binding.avatarImage;
            this.title = binding.nameText;
        }
    }

    /**
     * Click tracking runs first and always. The row callback runs only when a listener is
     * registered, so a row with no listener still records the tap.
     */
    private void onItemClicked(FaceViewModel item, int position, View view) {
        ViewInstrumentation.trackClick(view);
        if (getClickListener() != null) {
            getClickListener().onItemClick(item, position);
        }
    }
}
