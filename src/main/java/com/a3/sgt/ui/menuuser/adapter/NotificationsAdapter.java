/*
 * Binds notification view models into list rows built on InfiniteBaseAdapter. createItemViewHolder
 * inflates item_notification, the view holder looks up its image and two text views once through
 * view binding, and bindItem fills them for the item at a position. The image is loaded with Glide
 * using shared placeholder and center-crop options, plus a size override read from dimension
 * resources.
 */
package com.a3.sgt.ui.menuuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemNotificationBinding;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NotificationsAdapter extends InfiniteBaseAdapter<NotificationsAdapter.NotificationViewHolder, NotificationViewModel> {

    /**
     * Built once per adapter and reused on each bind, so every row gets the same placeholder and
     * centerCrop settings.
     */
    private final RequestOptions requestOptions =
            new RequestOptions()
                    .placeholder(R.drawable.ic_placeholder)
                    .centerCrop();

    @Override
    public NotificationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach the row itself; the
        // parent is still passed so the layout params from the XML apply.
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false));
    }

    @Override
    protected void bindItem(NotificationViewHolder holder, int position) {
        NotificationViewModel notification = getItem(position);

        holder.title.setText(notification.getTitle());
        holder.text.setText(notification.getText());

        Context context = holder.itemView.getContext();

        // The override sets Glide's target size to the row's image size. getDimension returns
        // float pixels and the cast truncates them, so 96.75 becomes 96. The placeholder shows
        // until the image loads.
        Glide.with(holder.itemView.getContext())
                .load(notification.getImage())
                .apply(requestOptions)
                .apply(RequestOptions
                        .overrideOf(
                                (int) context.getResources().getDimension(R.dimen.item_notification_image_width),
                                (int) context.getResources().getDimension(R.dimen.item_notification_image_height)
                        )
                )
                .into(holder.image);

    }

    /**
     * Fields are package-visible so bindItem can set them directly, without going back through the
     * binding.
     */
    static final class NotificationViewHolder extends RemovableViewHolder {

        ImageView image;
        TextView title;
        TextView text;

        NotificationViewHolder(View itemView) {
            super(itemView);

            // The binding is only used here to look up the three views; only the view references
            // are kept.
            ItemNotificationBinding notificationBinding = ItemNotificationBinding.bind(itemView);
            image = notificationBinding.iconImage;
            title = notificationBinding.titleText;
            text = notificationBinding.messageText;
        }

    }

}
