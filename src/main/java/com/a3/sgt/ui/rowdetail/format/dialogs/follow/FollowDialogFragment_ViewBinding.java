/*
 * Binds FollowDialogFragment's one image view from follow_imageview_layout at construction and
 * clears it in unbind. A second unbind throws, because target is then null.
 */
package com.a3.sgt.ui.rowdetail.format.dialogs.follow;

import android.view.View;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public class FollowDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private FollowDialogFragment target;

  public FollowDialogFragment_ViewBinding(FollowDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // This is a required lookup, so the layout must contain this id as a CustomA3PlayerImageView.
    target.mCustomA3PlayerImageView = Utils.findRequiredViewAsType(source, R.id.follow_imageview_layout, "field 'mCustomA3PlayerImageView'", CustomA3PlayerImageView.class);
  }

  @Override
  public void unbind() {
    FollowDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomA3PlayerImageView = null;

    super.unbind();
  }
}
