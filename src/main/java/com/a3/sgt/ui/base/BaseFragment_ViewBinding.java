/*
 * Binds a fragment's progress view if its layout has one and clears it on unbind; plain
 * findViewById means a missing view just leaves the field null.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import butterknife.Unbinder;

import com.a3.sgt.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.mProgressView = source.findViewById(R.id.progress_view);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
  }
}
