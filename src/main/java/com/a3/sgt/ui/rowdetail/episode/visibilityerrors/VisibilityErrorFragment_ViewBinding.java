/*
 * Binds the five views of VisibilityErrorFragment by id after the base class has bound its own
 * views. unbind clears them again, clearing this class's fields before the base class's. Each
 * lookup fails at once if a view is missing or of the wrong type.
 */
package com.a3.sgt.ui.rowdetail.episode.visibilityerrors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class VisibilityErrorFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VisibilityErrorFragment target;

  public VisibilityErrorFragment_ViewBinding(VisibilityErrorFragment target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or has
    // the wrong type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview_visibility_error, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview_visibility_error, "field 'mTextView'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button_visibility_error, "field 'mButton'", TextView.class);
    target.mTextViewExtra = Utils.findRequiredViewAsType(source, R.id.textview_extra_visibility_error, "field 'mTextViewExtra'", TextView.class);
    target.mTextViewAditionalInformation = Utils.findRequiredViewAsType(source, R.id.textview_aditional_info_visibility_error, "field 'mTextViewAditionalInformation'", TextView.class);
  }

  @Override
  public void unbind() {
    VisibilityErrorFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.mButton = null;
    target.mTextViewExtra = null;
    target.mTextViewAditionalInformation = null;

    super.unbind();
  }
}
