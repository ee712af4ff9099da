/*
 * Binds ProgrammingTabFragment's live list, its no-content container and a progress view, each of
 * which must exist in the layout. unbind releases them, then the base fragment binding is
 * released.
 */
package com.a3.sgt.ui.programming.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class ProgrammingTabFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private ProgrammingTabFragment target;

  public ProgrammingTabFragment_ViewBinding(ProgrammingTabFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerLives = Utils.findRequiredViewAsType(source, R.id.recyclerview_programming_list, "field 'recyclerLives'", RecyclerView.class);
    // Typed only as ViewGroup, so any container layout in the XML satisfies the cast.
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_programming_no_content, "field 'noContentLayout'", ViewGroup.class);
    // Kept as a plain View; only its presence is checked.
    target.mListProgress = Utils.findRequiredView(source, R.id.list_progress_view, "field 'mListProgress'");
  }

  @Override
  public void unbind() {
    ProgrammingTabFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerLives = null;
    target.noContentLayout = null;
    target.mListProgress = null;

    super.unbind();
  }
}
