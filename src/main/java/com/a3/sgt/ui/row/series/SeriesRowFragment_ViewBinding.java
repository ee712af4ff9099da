/*
 * Binds a SeriesRowFragment's row title and episodes RecyclerView after the parent binding. unbind
 * nulls them before delegating.
 */
package com.a3.sgt.ui.row.series;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class SeriesRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private SeriesRowFragment target;

  public SeriesRowFragment_ViewBinding(SeriesRowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    // SeriesVerticalRowFragment_ViewBinding looks up the same recyclerview_row_episodes id, so
    // both fragments expect it in their layouts.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_episodes, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeriesRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
