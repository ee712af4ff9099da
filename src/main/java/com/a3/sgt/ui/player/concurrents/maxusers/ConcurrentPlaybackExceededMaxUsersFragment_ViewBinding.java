/*
 * Binds the dialog fragment's title and layout fields and its accept-button handler from a source
 * view, and releases them on unbind. The button has no field, so its view is kept here only so the
 * listener can be detached later. Unbind may run once; a second call throws.
 */
package com.a3.sgt.ui.player.concurrents.maxusers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class ConcurrentPlaybackExceededMaxUsersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConcurrentPlaybackExceededMaxUsersFragment target;

  private View aceptarView;

  public ConcurrentPlaybackExceededMaxUsersFragment_ViewBinding(
      final ConcurrentPlaybackExceededMaxUsersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.dialog_concurrent_playback_title, "field 'mTitle'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.dialog_concurrent_playback_linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    // A missing button id throws with the handler name, the only binding that needed this view.
    view = Utils.findRequiredView(source, R.id.dialog_concurrent_playback_exceeded_aceptar_button, "method 'onDialogConcurrentPlaybackExceededThrowOut'");
    aceptarView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so exiting the player is requested only
    // once for a quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogConcurrentPlaybackExceededThrowOut();
      }
    });
  }

  @Override
  public void unbind() {
    ConcurrentPlaybackExceededMaxUsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLinearLayout = null;

    // Detaching the listener stops a later tap from reaching the fragment through the captured
    // target.
    aceptarView.setOnClickListener(null);
    aceptarView = null;

    super.unbind();
  }
}
