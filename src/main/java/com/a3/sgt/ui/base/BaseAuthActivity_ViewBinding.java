/*
 * Binds the progress view of an auth activity as a required view, so a layout without that id
 * fails at bind time; unbind clears it and throws if called twice.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class BaseAuthActivity_ViewBinding implements Unbinder {
  private BaseAuthActivity target;

  public BaseAuthActivity_ViewBinding(BaseAuthActivity target, View source) {
    this.target = target;

    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
  }

  @Override
  public void unbind() {
    BaseAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
  }
}
