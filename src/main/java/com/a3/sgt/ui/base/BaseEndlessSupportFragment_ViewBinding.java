/*
 * Uses the same list-screen binding pattern as BaseEndlessFragment_ViewBinding but has no grid
 * spacing value. Here the no-results text view is required, so a layout lacking it fails at bind
 * time.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;

public class BaseEndlessSupportFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private BaseEndlessSupportFragment target;

  public BaseEndlessSupportFragment_ViewBinding(BaseEndlessSupportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewNoResult = Utils.findRequiredViewAsType(source, R.id.textview_no_results_message, "field 'textViewNoResult'", TextView.class);
    // Only the progress bar and the extra info container may be absent; findViewById leaves the
    // latter null instead of throwing.
    target.progressbar = Utils.findOptionalViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mExtraInfoContainer = source.findViewById(R.id.extra_info_container);
  }

  @Override
  public void unbind() {
    BaseEndlessSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own fields are cleared first, then the parent clears the shared progress view.
    target.mRecyclerView = null;
    target.textViewNoResult = null;
    target.progressbar = null;
    target.mExtraInfoContainer = null;

    super.unbind();
  }
}
