/*
 * Connects the concurrent-playback dialog's layout to the fragment: it finds three views by id and
 * stores them in the fragment's fields. It also attaches click listeners that call the force,
 * reject and close handlers. `unbind` reverses this: it clears the fields and listeners before the
 * parent binding releases its own.
 */
package com.a3.sgt.ui.player.concurrents.notavaiable;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class ConcurrentPlaybackNotAvailableToPlayContentDialogFragment_ViewBinding
    extends BaseDialogFragment_ViewBinding {
  private ConcurrentPlaybackNotAvailableToPlayContentDialogFragment target;

  private View forceButtonView;
  private View rejectedButtonView;
  private View closeButtonView;

  public ConcurrentPlaybackNotAvailableToPlayContentDialogFragment_ViewBinding(
      ConcurrentPlaybackNotAvailableToPlayContentDialogFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mPlaybackTitle = Utils.findRequiredViewAsType(source, R.id.dialog_concurrent_playback_title, "field 'mPlaybackTitle'", TextView.class);
      // This one view serves as both the `mForceButton` field and the force click target, so it is
      // looked up once and then cast.
      View view = Utils.findRequiredView(source, R.id.dialog_concurrent_playback_force_button, "field 'mForceButton' and method 'onDialogConcurrentPlaybackForce'");
    target.mForceButton = Utils.castView(view, R.id.dialog_concurrent_playback_force_button, "field 'mForceButton'", TextView.class);
    forceButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap reports one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDialogConcurrentPlaybackForce();
      }
    });
    target.mLinearLayout =
        Utils.findRequiredViewAsType(source, R.id.dialog_concurrent_playback_linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    // The reject and close buttons are never stored on the fragment; only this binding keeps them,
    // to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.dialog_concurrent_playback_rejected_button, "method 'onDialogConcurrentPlaybackRejectedDialog'");
    rejectedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDialogConcurrentPlaybackRejectedDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_close, "method 'onDialogConcurrentPlaybackActionClose'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDialogConcurrentPlaybackActionClose();
      }
    });
  }

  @Override public void unbind() {
    ConcurrentPlaybackNotAvailableToPlayContentDialogFragment target = this.target;
    // Clearing `this.target` first makes a second `unbind` call fail fast with this exception
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaybackTitle = null;
    target.mForceButton = null;
    target.mLinearLayout = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it alive.
    forceButtonView.setOnClickListener(null);
    forceButtonView = null;
    rejectedButtonView.setOnClickListener(null);
    rejectedButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
