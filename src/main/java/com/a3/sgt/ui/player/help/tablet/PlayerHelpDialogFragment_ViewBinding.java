/*
 * Connects a help dialog's close control to the fragment's onCloseClick and removes that link on
 * unbind. The control is looked up optionally, so a layout without action_close binds without
 * error and leaves the field null; the constructor and unbind share the target and view fields,
 * and unbind may run only once.
 */
package com.a3.sgt.ui.player.help.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class PlayerHelpDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private PlayerHelpDialogFragment target;

  private View actionCloseView;

  public PlayerHelpDialogFragment_ViewBinding(final PlayerHelpDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = source.findViewById(R.id.action_close);
    if (view != null) {
      actionCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCloseClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PlayerHelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null when the layout lacked the control, in which case there is no listener to clear.
    if (actionCloseView != null) {
      actionCloseView.setOnClickListener(null);
      actionCloseView = null;
    }

    super.unbind();
  }
}
