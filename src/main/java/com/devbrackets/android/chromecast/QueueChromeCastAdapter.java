/*
 * Binds the cast queue, a list of MediaItemBasic, to RecyclerView rows and highlights the row
 * whose position was passed in at construction. Clicks on a row's body and on its three-points
 * icon both go to one listener, together with the item, its position and the clicked view. The
 * list starts as the one given to the constructor. notifyDataChange replaces it with the current
 * playlist items from ChromeCastManager and redraws, so getItemCount and onBindViewHolder read
 * whichever list was assigned last. The highlighted position is set only in the constructor.
 */
package com.devbrackets.android.chromecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.devbrackets.android.exomedia.R;
import com.devbrackets.android.exomedia.data.MediaItemBasic;

import java.util.List;

public class QueueChromeCastAdapter extends RecyclerView.Adapter<QueueChromeCastAdapter.MyViewHolder> implements IAdapter {

    /**
     * Held by reference and indexed directly by position; notifyDataChange swaps it for a new list
     * rather than editing it.
     */
    private List<MediaItemBasic> videoList;
    private Context ctx;
    OnFragmentInteractionListenerQueueChromecast listener;
    /**
     * Index of the row drawn in the highlight colour, compared with the adapter position in
     * onBindViewHolder.
     */
    private int currentPosMediaItemBasic;

    public QueueChromeCastAdapter(List<MediaItemBasic> videoList, Context ctx, OnFragmentInteractionListenerQueueChromecast listener, int currentPosMediaItemBasic) {
        this.videoList = videoList;
        this.ctx = ctx;
        this.listener = listener;
        this.currentPosMediaItemBasic = currentPosMediaItemBasic;
    }

    @Override
    public void notifyDataChange() {
        // The list is reassigned before notifyDataSetChanged so that the full redraw and the new
        // item count both read the playlist just fetched.
        videoList = ChromeCastManager.getCurrentInstance().getCurrentPlayList().getItems();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataListChangeItem(int id, boolean addOrDelete) {

    }

    /**
     * Caches the views of one inflated row so each bind reuses them instead of searching the
     * layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_sub_title;
        public ImageView iv_photo, iv_three_points;
        public LinearLayout ll_item_from_queue;

        public MyViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.text_item_queue_chrome_cast);
            tv_sub_title = (TextView) view.findViewById(R.id.text_item_queue_chrome_cast_sub);
            iv_photo = (ImageView) view.findViewById(R.id.item_image_logo);
            ll_item_from_queue = (LinearLayout) view.findViewById(R.id.ll_item_from_queue);
            iv_three_points = (ImageView) view.findViewById(R.id.item_three_points);
        }
    }

    /**
     * A single callback serves both click targets; the receiver tells them apart by the id of the
     * view passed in.
     */
    public interface OnFragmentInteractionListenerQueueChromecast {
        void onFragmentInteractionQueueChromeCast(MediaItemBasic mediaItemBasic, int position, View view);
    }

    @Override
    public QueueChromeCastAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the row layout params suited to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue_chrome_cast, parent, false);

        return new QueueChromeCastAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(QueueChromeCastAdapter.MyViewHolder holder, final int position) {
        final MediaItemBasic video = videoList.get(position);
        // A null entry gets no binding at all.
        if (video != null) {
            holder.tv_title.setText(video.getTitle());
            holder.tv_sub_title.setText(video.getSecondTitle());
            String urlImg = video.getArtworkUrl() + "/52.jpg";
            Glide.b(ctx).b(urlImg).a(holder.iv_photo);
            // Both branches set both colours because holders are recycled; setting only the
            // highlight would leave a reused row green after it scrolls to another position.
            if (position == currentPosMediaItemBasic) {
                holder.iv_photo.setBackgroundColor(ctx.getResources().getColor(R.color.green_flooxer));
                holder.tv_title.setTextColor(ctx.getResources().getColor(R.color.green_flooxer));
            } else {
                holder.iv_photo.setBackgroundColor(ctx.getResources().getColor(R.color.grey_item_bottomsheet));
                holder.tv_title.setTextColor(ctx.getResources().getColor(R.color.video_text_color));
            }
            // The listeners capture the item and position of this bind, so a click reports the
            // values from the last time this holder was bound.
            holder.ll_item_from_queue.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onFragmentInteractionQueueChromeCast(video, position, v);
                        }
                    }
            );
            holder.iv_three_points.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onFragmentInteractionQueueChromeCast(video, position, v);
                        }
                    }
            );

        }
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, so it must never be null.
        return videoList.size();
    }
}
