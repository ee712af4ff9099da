/*
 * Binds a SeriesVerticalRowFragment's title and episodes list the same way as for
 * SeriesRowFragment: they are found after the parent binding and nulled in unbind.
 */
package com.a3.sgt.ui.row.series;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class SeriesVerticalRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private SeriesVerticalRowFragment target;

  public SeriesVerticalRowFragment_ViewBinding(SeriesVerticalRowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_episodes, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before this.target is cleared, so the fields can still be nulled
    // through it; a repeated unbind throws IllegalStateException.
    SeriesVerticalRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
