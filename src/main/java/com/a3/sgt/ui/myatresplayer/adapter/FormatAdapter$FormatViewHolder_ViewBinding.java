/*
 * Wires FormatAdapter.FormatViewHolder to its row. After the parent binding, the image, title and
 * counter views are found by id and stored in the holder. unbind clears these three fields, then
 * runs the parent's unbind, and a second call throws IllegalStateException.
 */
package com.a3.sgt.ui.myatresplayer.adapter;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;


import com.a3.sgt.R;
import com.a3.sgt.ui.myatresplayer.base.RemovableViewHolder_ViewBinding;

public final class FormatAdapter$FormatViewHolder_ViewBinding extends RemovableViewHolder_ViewBinding {
  private FormatAdapter.FormatViewHolder target;

  @UiThread
  public FormatAdapter$FormatViewHolder_ViewBinding(FormatAdapter.FormatViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_rowitem_imageview, "field 'itemImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_title, "field 'titleTextView'", TextView.class);
    // The counter id must exist in the format row layout as a TextView, or the lookup throws.
    target.counterTextView = Utils.findRequiredViewAsType(source, R.id.item_rowitem_counter_textview, "field 'counterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FormatAdapter.FormatViewHolder target = this.target;
    // target is null after the first unbind, so a repeat stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.titleTextView = null;
    target.counterTextView = null;

    super.unbind();
  }
}
