/*
 * Wires a SeriesTabletRowFragment to its view: the parent binding runs first, then the sort
 * spinner is looked up and the tablet flag is read from resources. unbind clears the spinner and
 * hands off to the parent.
 */
package com.a3.sgt.ui.row.highlightseriestablet;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseEndlessSupportFragment_ViewBinding;

public class SeriesTabletRowFragment_ViewBinding extends BaseEndlessSupportFragment_ViewBinding {
  private SeriesTabletRowFragment target;

  public SeriesTabletRowFragment_ViewBinding(SeriesTabletRowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSortBySpinner = Utils.findRequiredViewAsType(source, R.id.spinner_section, "field 'mSortBySpinner'", Spinner.class);
    // The tablet flag is a resource boolean, read once at bind time, and unbind does not reset it.
    target.mIsTablet = source.getContext().getResources().getBoolean(R.bool.isTablet);
  }

  @Override
  public void unbind() {
    SeriesTabletRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortBySpinner = null;

    super.unbind();
  }
}
