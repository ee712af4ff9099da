/*
 * Lists formats as rows, each with an image, a title and a count of its episodes. There is one
 * layout and one holder type, so every view type leads to the same inflation. Each bind casts the
 * item to FormatInfo, so the adapter must hold only FormatInfo entries.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3.sgt.R;
import com.a3.sgt.injector.module.ImageSizing;
import com.a3.sgt.ui.model.FormatInfo;
import com.a3.sgt.ui.base.adapter.ItemAdapter;
import com.a3.sgt.ui.util.ImageUrls;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.e.f;

public class FormatAdapter extends ItemAdapter {

    /**
     * Shared by every row's image load; it takes the placeholder drawable.
     */
    private final f requestOptions = new f().e(R.drawable.placeholder).t();

    FormatAdapter() {
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed on, but inflateViewHolder ignores it and always inflates the format
        // row.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    protected void onBindItemViewHolder(ItemViewHolder holder, int position) {
        bindItem((FormatViewHolder) holder, position);
    }

    public FormatViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rowitem_format, parent, false);
        return new FormatViewHolder(view);
    }

    protected void bindItem(FormatViewHolder holder, int position) {
        final FormatInfo format = (FormatInfo) getItem(position);

        Context context = holder.itemView.getContext();
        // The image target size comes from the card width and height dimensions, cast to whole
        // pixels.
        Glide.b(holder.itemView.getContext())
                .b(ImageUrls.getUrl(format.getImageUrl(), 2))
                .c(requestOptions)
                .c(ImageSizing.sized((int) context.getResources().getDimension(R.dimen.cartela_imageview_width),
                        (int) context.getResources().getDimension(R.dimen.cartela_imageview_height)))
                .a(holder.itemImage);

        holder.titleTextView.setText(format.getTitle());

        // Counts the format's episodes: 3 episodes display "3", while 0 sets the text to "0" but
        // hides the counter.
        final int episodesCount = format.getEpisodes().size();
        holder.counterTextView.setText(String.valueOf(episodesCount));
        holder.counterTextView.setVisibility(episodesCount > 0 ? View.VISIBLE : View.GONE);
    }

    static final class FormatViewHolder extends RemovableViewHolder {

        @BindView(R.id.item_rowitem_imageview)
        ImageView itemImage;
        @BindView(R.id.item_rowitem_title)
        TextView titleTextView;
        @BindView(R.id.item_rowitem_counter_textview)
        TextView counterTextView;

        FormatViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }

}
