/*
 * Fills a LiveMenuAdapter row holder with its seven views and two text colours, all found inside
 * the row's root view. It implements Unbinder directly, with no base binding to call. unbind nulls
 * the view fields so the holder stops referencing them, and a second unbind throws because target
 * is already cleared.
 */
package com.a3.sgt.ui.menu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class LiveMenuAdapter$LiveViewHolder_ViewBinding implements Unbinder {
  private LiveMenuAdapter.LiveViewHolder target;
  
  public LiveMenuAdapter$LiveViewHolder_ViewBinding(LiveMenuAdapter.LiveViewHolder target, View source) {
    this.target = target;
    // Each required lookup throws if the id is missing or the view is not the requested type, so
    // the row layout inflated by the adapter must contain all seven ids.
    target.imageImageView = Utils.findRequiredViewAsType(source, R.id.imageview_menu_live_item_image, "field 'imageImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_live_item_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_live_item_subtitle, "field 'subtitleTextView'", TextView.class);
    target.startingTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_live_item_starting_time, "field 'startingTimeTextView'", TextView.class);
    target.endingTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_menu_live_item_ending_time, "field 'endingTimeTextView'", TextView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.imageview_menu_live_item_play, "field 'playImageView'", ImageView.class);
    target.veilImageView = Utils.findRequiredViewAsType(source, R.id.imageview_menu_live_item_veil, "field 'veilImageView'", ImageView.class);
    Context context = source.getContext();
    // Colours are resolved once per holder from the row's context, and the adapter picks between
    // them when it sets the title colour. As ints they are left untouched by unbind.
    target.greyTextColor = ContextCompat.getColor(context, R.color.row_live_item_time_grey_textcolor);
    target.whiteTextColor = ContextCompat.getColor(context, R.color.all_title);
  }
  
  @Override
  public void unbind() {
    LiveMenuAdapter.LiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.imageImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.startingTimeTextView = null;
    target.endingTimeTextView = null;
    target.playImageView = null;
    target.veilImageView = null;
  }
}
