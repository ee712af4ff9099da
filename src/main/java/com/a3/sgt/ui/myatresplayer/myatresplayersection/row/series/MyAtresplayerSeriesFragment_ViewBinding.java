/*
 * Binds the series row's title, list and empty-results text to the fragment, using the same view
 * ids as the episode row binding. The parent row binding runs first. unbind clears these three
 * fields before the parent releases the rest, and it fails if called twice.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class MyAtresplayerSeriesFragment_ViewBinding extends RowFragment_ViewBinding {
  private MyAtresplayerSeriesFragment target;

  public MyAtresplayerSeriesFragment_ViewBinding(MyAtresplayerSeriesFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.rowTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    // The list is looked up under the episodes-row id. Any layout inflated for this fragment must
    // therefore contain a RecyclerView with that id, or binding throws.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerview_row_episodes, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoResult = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_no_results_message, "field 'textViewNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAtresplayerSeriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;
    target.textViewNoResult = null;

    super.unbind();
  }
}
