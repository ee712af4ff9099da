/*
 * Binds the downloads fragment's recycler list, empty-results text and progress view from its
 * inflated layout, after the parent row binding has bound its own views, and releases them again
 * in unbind. The constructor needs the layout already inflated, and unbind may run only once per
 * binding object.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class MyAtresplayerDownloadsFragment_ViewBinding extends RowFragment_ViewBinding {
  private MyAtresplayerDownloadsFragment target;

  public MyAtresplayerDownloadsFragment_ViewBinding(MyAtresplayerDownloadsFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment, "field 'mRecyclerView'",
        RecyclerView.class);
    target.textViewNoResult = Utils.findRequiredViewAsType(source, R.id.textview_no_results_message, "field 'textViewNoResult'",
        TextView.class);
    // The progress view is taken as a plain View, so any widget type with that id is accepted.
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    MyAtresplayerDownloadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.textViewNoResult = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
