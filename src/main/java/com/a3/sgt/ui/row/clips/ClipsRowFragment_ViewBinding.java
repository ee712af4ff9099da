/*
 * Binds a ClipsRowFragment's title text and list views after the inherited progress view, and
 * releases them in reverse order: its own fields first, then the parent's.
 */
package com.a3.sgt.ui.row.clips;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class ClipsRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private ClipsRowFragment target;

  public ClipsRowFragment_ViewBinding(ClipsRowFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so a layout without these
    // views fails as soon as it is bound.
    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_episodes, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClipsRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
