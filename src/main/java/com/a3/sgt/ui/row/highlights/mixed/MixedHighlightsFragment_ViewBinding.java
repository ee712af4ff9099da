/*
 * Looks up the views of a single mixed highlight item in an inflated layout, stores them in
 * MixedHighlightsFragment fields, and reads one boolean resource; unbind nulls each of the eleven
 * view fields and then hands off to the base binder. Eight views are required and three optional,
 * so a layout can leave out the content-info block, the duration text and the ticket image without
 * failing. Fragment code that uses those three must allow for null.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;
import com.a3.sgt.ui.widget.CircularButton;

public class MixedHighlightsFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private MixedHighlightsFragment target;

  public MixedHighlightsFragment_ViewBinding(MixedHighlightsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mItemMainLayout = Utils.findRequiredViewAsType(source, R.id.item_main_layout, "field 'mItemMainLayout'", ViewGroup.class);
    // mLiveDot is bound as a plain View with no type check, so any view class under this id is
    // accepted.
    target.mLiveDot = Utils.findRequiredView(source, R.id.highlive_live_dot, "field 'mLiveDot'");
    target.circularButton = Utils.findRequiredViewAsType(source, R.id.imageview_highlights_playbutton, "field 'circularButton'", CircularButton.class);
    target.channelImageView = Utils.findRequiredViewAsType(source, R.id.imageview_highlights_channel, "field 'channelImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_highlights_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_highlights_subtitle, "field 'subtitleTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview_highlights, "field 'imageView'", ImageView.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.layout_highlights_live, "field 'liveLayout'", ViewGroup.class);
    // Optional lookups return null instead of throwing when the id is not in the layout.
    target.layoutContentInfo = Utils.findOptionalViewAsType(source, R.id.layout_content_info, "field 'layoutContentInfo'", LinearLayout.class);
    target.mDurationTextview = Utils.findOptionalViewAsType(source, R.id.text_hightlight_duration, "field 'mDurationTextview'", TextView.class);
    target.mTicketImageView = Utils.findOptionalViewAsType(source, R.id.imageview_section_item_ticket, "field 'mTicketImageView'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The flag is read from resources at bind time, so it follows the resource qualifiers chosen
    // for the device's current configuration; as a primitive it is left untouched by unbind.
    target.mIsTablet = res.getBoolean(R.bool.isTablet);
  }

  @Override
  public void unbind() {
    MixedHighlightsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemMainLayout = null;
    target.mLiveDot = null;
    target.circularButton = null;
    target.channelImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.imageView = null;
    target.liveLayout = null;
    target.layoutContentInfo = null;
    target.mDurationTextview = null;
    target.mTicketImageView = null;

    super.unbind();
  }
}
