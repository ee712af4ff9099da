/*
 * Butter Knife binding that runs the base fragment bindings, then looks up the required Spinner
 * with id filter_spinner into mFilterSpinner and clears it again on unbind.
 */
package com.a3.sgt.ui.myatresplayer.downloads;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseEndlessFragment_ViewBinding;

public class UserDownloadsFragment_ViewBinding extends BaseEndlessFragment_ViewBinding {
  private UserDownloadsFragment target;

  @UiThread
  public UserDownloadsFragment_ViewBinding(UserDownloadsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFilterSpinner = Utils.findRequiredViewAsType(source,
        R.id.filter_spinner, "field 'mFilterSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    UserDownloadsFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterSpinner = null;

    super.unbind();
  }
}
