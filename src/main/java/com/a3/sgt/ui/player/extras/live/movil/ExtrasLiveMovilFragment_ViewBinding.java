/*
 * Binds the live extras screen: the fragment's recycler view field and a close button that calls
 * `onCloseClick`. Both views are required ids. `unbind` clears the field and the listener before
 * the parent binding runs its own cleanup.
 */
package com.a3.sgt.ui.player.extras.live.movil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class ExtrasLiveMovilFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private ExtrasLiveMovilFragment target;

  private View closeButtonView;

  public ExtrasLiveMovilFragment_ViewBinding(final ExtrasLiveMovilFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.extra_live_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The close button is kept only here, not on the fragment, so `unbind` can remove its
    // listener.
    closeButtonView = Utils.findRequiredView(source, R.id.action_close, "method 'onCloseClick'");
    closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExtrasLiveMovilFragment target = this.target;
    // A second `unbind` finds `target` already null and throws rather than touching cleared views.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRecyclerView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
