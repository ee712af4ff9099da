/*
 * Binds a PeopleRowFragment's row title and people RecyclerView after the parent binding. unbind
 * nulls both fields, then lets the parent clear its own.
 */
package com.a3.sgt.ui.row.people;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class PeopleRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private PeopleRowFragment target;

  public PeopleRowFragment_ViewBinding(PeopleRowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_row_people, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so unbind must be called exactly once.
    PeopleRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowTitleTextView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
