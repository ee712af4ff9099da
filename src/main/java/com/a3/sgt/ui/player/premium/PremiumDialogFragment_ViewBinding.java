/*
 * Connects a premium dialog's cancel and accept controls to the fragment's onCloseClick and
 * onAcceptClick, and removes both links on unbind. Each control is looked up optionally and bound
 * on its own, so either may be missing from the layout without affecting the other. Unbind clears
 * the target first, so a second call throws instead of running twice.
 */
package com.a3.sgt.ui.player.premium;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class PremiumDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private PremiumDialogFragment target;

  private View cancelView;

  private View acceptView;

  public PremiumDialogFragment_ViewBinding(final PremiumDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Cancel has no handler of its own and closes the dialog through onCloseClick.
    view = source.findViewById(R.id.dialog_player_premium_cancel);
    if (view != null) {
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCloseClick();
        }
      });
    }
    view = source.findViewById(R.id.dialog_player_premium_accept);
    if (view != null) {
      acceptView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAcceptClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PremiumDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
    if (acceptView != null) {
      acceptView.setOnClickListener(null);
      acceptView = null;
    }

    super.unbind();
  }
}
