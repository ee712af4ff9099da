/*
 * Attaches a LivesRowFragment's live dot, row title and RecyclerView to views in the source layout
 * once the parent binding has run. unbind detaches them again before delegating upward.
 */
package com.a3.sgt.ui.row.lives;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class LivesRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private LivesRowFragment target;

  public LivesRowFragment_ViewBinding(LivesRowFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so all three
    // ids must exist in the layout.
    target.mLiveDot = Utils.findRequiredView(source, R.id.imageview_row_live_title_dot, "field 'mLiveDot'");
    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_lives, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivesRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveDot = null;
    target.rowTitleTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
