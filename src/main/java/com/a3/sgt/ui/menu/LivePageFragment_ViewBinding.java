/*
 * Binds LivePageFragment's six row views from its inflated layout and clears them on unbind; a
 * second unbind throws because target is already null.
 */
package com.a3.sgt.ui.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class LivePageFragment_ViewBinding implements Unbinder {
  private LivePageFragment target;
  
  public LivePageFragment_ViewBinding(LivePageFragment target, View source) {
    this.target = target;
    // The dot is declared as a plain View, so it is found without a type cast; like the others,
    // the lookup throws if the id is missing.
    target.mLiveDot = Utils.findRequiredView(source, R.id.imageview_row_live_item_dot, "field 'mLiveDot'");
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_live_item_subtitle, "field 'subtitleTextView'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_live_item_starting_time, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_live_item_ending_time, "field 'endTimeTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_live_item_title, "field 'titleTextView'", TextView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.imageview_row_live_item_play, "field 'playImageView'", ImageView.class);
  }
  
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the binding forgets its target.
    LivePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.mLiveDot = null;
    target.subtitleTextView = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.titleTextView = null;
    target.playImageView = null;
  }
}
