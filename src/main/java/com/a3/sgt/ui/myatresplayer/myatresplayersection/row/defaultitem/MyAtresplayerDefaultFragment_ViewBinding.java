/*
 * Looks up the default row item's message text and row title in the given layout, failing at once
 * if either id is missing or is not a TextView. unbind nulls both fields again before letting the
 * parent row binding release its views.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.defaultitem;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;

public class MyAtresplayerDefaultFragment_ViewBinding extends RowFragment_ViewBinding {
  private MyAtresplayerDefaultFragment target;

  public MyAtresplayerDefaultFragment_ViewBinding(MyAtresplayerDefaultFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.defaultText = Utils.findRequiredViewAsType(source, R.id.tv_myatresplayer_defualt_item, "field 'defaultText'",
        TextView.class);
    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_row_title, "field 'rowTitleTextView'",
        TextView.class);
  }

  @Override
  public void unbind() {
    MyAtresplayerDefaultFragment target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultText = null;
    target.rowTitleTextView = null;

    super.unbind();
  }
}
