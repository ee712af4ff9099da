/*
 * Binds the list-screen views of a fragment on top of the parent binding's progress view: a
 * required RecyclerView, an optional no-results text, an optional progress bar and an extra info
 * container, plus a grid spacing size read from resources. unbind clears the view references
 * before delegating to the parent.
 */
package com.a3.sgt.ui.base;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;

public class BaseEndlessFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private BaseEndlessFragment target;

  public BaseEndlessFragment_ViewBinding(BaseEndlessFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewNoResult = Utils.findOptionalViewAsType(source, R.id.textview_no_results_message, "field 'textViewNoResult'", TextView.class);
    target.progressbar = Utils.findOptionalViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mExtraInfoContainer = source.findViewById(R.id.extra_info_container);
    // The spacing is converted to whole pixels once, at bind time; because it is an int, unbind
    // leaves it untouched.
    Resources res = source.getContext().getResources();
    target.gridSeparationSpace = res.getDimensionPixelSize(R.dimen.grid_list_separation);
  }

  @Override
  public void unbind() {
    BaseEndlessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.textViewNoResult = null;
    target.progressbar = null;
    target.mExtraInfoContainer = null;

    super.unbind();
  }
}
