/*
 * Binds EditUserActivity's container frame with Butter Knife when constructed and clears it in
 * unbind before passing on to the base binding. unbind throws if it is called a second time.
 */
package com.a3.sgt.ui.edituserdata;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class EditUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditUserActivity target;

  public EditUserActivity_ViewBinding(EditUserActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override public void unbind() {
    EditUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;

    super.unbind();
  }
}
