/*
 * Binds RemovableViewHolder's contentView to the item's foreground view and clears it on unbind.
 * With no base binding, this class implements Unbinder itself, and a second unbind throws.
 */
package com.a3.sgt.ui.myatresplayer.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class RemovableViewHolder_ViewBinding implements Unbinder {
  private RemovableViewHolder target;

  public RemovableViewHolder_ViewBinding(RemovableViewHolder target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredView(source, R.id.viewgroup_item_foreground, "field 'contentView'");
  }

  @Override
  public void unbind() {
    RemovableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
