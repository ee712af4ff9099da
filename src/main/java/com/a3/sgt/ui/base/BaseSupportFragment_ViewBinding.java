/*
 * Binds the progress view of a support fragment when present and clears it on unbind. Other
 * fragment bindings extend this one and call its unbind last.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import butterknife.Unbinder;

import com.a3.sgt.R;

public class BaseSupportFragment_ViewBinding implements Unbinder {
  private BaseSupportFragment target;

  public BaseSupportFragment_ViewBinding(BaseSupportFragment target, View source) {
    this.target = target;

    target.mProgressView = source.findViewById(R.id.progress_view);
  }

  @Override
  public void unbind() {
    BaseSupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
  }
}
