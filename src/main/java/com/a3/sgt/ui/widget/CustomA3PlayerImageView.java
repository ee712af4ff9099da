/*
 * A FrameLayout that builds its own children in code: the full-size image, a centred play icon,
 * the channel logo in the top end corner and the title along the bottom. Children added later are
 * drawn on top, so this order puts the icon, logo and title over the image. The binding created in
 * the constructor works with these children's ids. The setters then fill them, loading images with
 * Glide and hiding the title and logo when their value is empty.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3.sgt.R;
import com.bumptech.glide.Glide;

/**
 * Preview of a content: its image with the play mark, its channel logo and its title.
 */
public class CustomA3PlayerImageView extends FrameLayout {

    ImageView mImage;
    TextView mTitle;
    ImageView mChannelImage;
    View mCheckView;

    public CustomA3PlayerImageView(Context context) {
        this(context, null);
    }

    public CustomA3PlayerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Added first so that it sits underneath the other three children. CENTER_CROP fills the
        // whole frame and crops the overflow.
        ImageView image = new ImageView(context);
        image.setId(R.id.follow_image);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView check = new ImageView(context);
        check.setId(R.id.follow_check);
        check.setImageResource(android.R.drawable.ic_media_play);
        addView(check, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView channelImage = new ImageView(context);
        channelImage.setId(R.id.follow_channel_image);
        // TOP | END puts the logo at the top right in left-to-right layouts and at the top left in
        // right-to-left layouts.
        addView(channelImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        TextView title = new TextView(context);
        title.setId(R.id.follow_title_text);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Runs only after all four children and their ids exist. The setters use mImage, mTitle
        // and mChannelImage, which this class never assigns itself.
        new CustomA3PlayerImageView_ViewBinding(this, this);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        // Both null and "" hide the title with GONE.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setImageUrl(String imageUrl) {
        // Glide.with(this) ties the request to this view, so the load is dropped when the view's
        // host goes away.
        Glide.with(this).load(imageUrl).into(mImage);
    }

    public void setChannelImageUrl(String channelImageUrl) {
        // The logo is hidden for a null or empty URL, but the load below is still issued.
        mChannelImage.setVisibility(TextUtils.isEmpty(channelImageUrl) ? GONE : VISIBLE);
        Glide.with(this).load(channelImageUrl).into(mChannelImage);
    }
}
