/*
 * Binds an EpisodesRowFragment's title text and list views with the same two ids as the clips row
 * binder, on top of the inherited progress view.
 */
package com.a3.sgt.ui.row.episodes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class EpisodesRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private EpisodesRowFragment target;

  public EpisodesRowFragment_ViewBinding(EpisodesRowFragment target, View source) {
    // The parent constructor runs first, so mProgress is set before these fields; unbind mirrors
    // that, nulling these fields before calling super.
    super(target, source);

    this.target = target;

    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_episodes, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EpisodesRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
