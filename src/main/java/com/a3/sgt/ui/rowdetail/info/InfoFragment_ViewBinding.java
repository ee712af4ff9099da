/*
 * Binds InfoFragment's title, description and extra-info FlowLayout from the dialog_info ids into
 * its fields at construction, and nulls them in unbind. The target field doubles as the unbound
 * flag: after the first unbind it is null, and a second call throws IllegalStateException.
 */
package com.a3.sgt.ui.rowdetail.info;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;
import com.a3.sgt.ui.widget.FlowLayout;

public class InfoFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private InfoFragment target;

  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_info_title_text, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.dialog_info_description_text, "field 'mDescription'", TextView.class);
    // The view with this id must be a FlowLayout, or the typed required lookup fails.
    target.mExtraInfoContainer = Utils.findRequiredViewAsType(source, R.id.dialog_info_extra_container, "field 'mExtraInfoContainer'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mExtraInfoContainer = null;

    // Fields are cleared before the base unbind so that the base class finishes teardown last.
    super.unbind();
  }
}
