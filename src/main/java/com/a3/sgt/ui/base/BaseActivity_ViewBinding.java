/*
 * Binds two shared views of an activity layout and clears them in unbind; a second unbind throws
 * because the first one sets target to null.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Both lookups tolerate a missing view: the toolbar is optional, and the progress view comes
    // from plain findViewById, so either field may stay null.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressView = source.findViewById(R.id.progress_view);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mProgressView = null;
  }
}
