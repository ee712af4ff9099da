/*
 * Binds the episode row's title, episode list and empty-results text to the fragment, on top of
 * the views the parent row binding sets up first. unbind works in the opposite order: it detaches
 * the target, clears the three fields, then hands off to the parent.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class MyAtresplayerEpisodeFragment_ViewBinding extends RowFragment_ViewBinding {
  private MyAtresplayerEpisodeFragment target;

  public MyAtresplayerEpisodeFragment_ViewBinding(MyAtresplayerEpisodeFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Butter Knife's lookup throws if the id is absent or the view is not of the requested class,
    // so a layout missing any of these views fails at bind time.
    target.rowTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerview_row_episodes, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoResult = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_no_results_message, "field 'textViewNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAtresplayerEpisodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;
    target.textViewNoResult = null;

    super.unbind();
  }
}
