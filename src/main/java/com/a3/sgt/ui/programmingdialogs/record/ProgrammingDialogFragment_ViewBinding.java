/*
 * Binds ProgrammingDialogFragment's title, description, image, see-more view and play button. It
 * attaches debounced click handlers that forward to onImageClick, onSeeMoreClick and onCloseClick.
 * The binding keeps its own references to the three clickable views so unbind can detach their
 * listeners after the fragment's fields are nulled. The close view is kept only for that, since no
 * fragment field receives it.
 */
package com.a3.sgt.ui.programmingdialogs.record;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragmentV4_ViewBinding;
import com.a3.sgt.ui.widget.CustomA3PlayerImageView;

public class ProgrammingDialogFragment_ViewBinding extends BaseDialogFragmentV4_ViewBinding {
  private ProgrammingDialogFragment target;

  /**
   * Private copies of the clicked views; the listeners capture the fragment, so detaching them
   * through these fields releases it from the view tree.
   */
  private View playerImageView;
  private View seeMoreButtonView;
  private View closeButtonView3;

  public ProgrammingDialogFragment_ViewBinding(final ProgrammingDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.program_dialog_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.program_dialog_description, "field 'mDescription'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.play_container_dialog_imageview, "field 'mCustomA3PlayerImageView' and method 'onImageClick'");
    // castView checks that the view already found is a CustomA3PlayerImageView and throws
    // otherwise; the found view itself is kept for listener removal.
    target.mCustomA3PlayerImageView = Utils.castView(view, R.id.play_container_dialog_imageview, "field 'mCustomA3PlayerImageView'", CustomA3PlayerImageView.class);
    playerImageView = view;
    // The debouncing listener ignores a further tap that arrives before its reset, so a quick
    // double tap calls onImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.program_dialog_see_more_button, "field 'mSeeMoreButton' and method 'onSeeMoreClick'");
    target.mSeeMoreButton = view;
    seeMoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMoreClick();
      }
    });

    // The play button gets no listener here.
    target.mPlayButton = Utils.findRequiredView(source, R.id.dialog_play_button, "field 'mPlayButton'");

    view = Utils.findRequiredView(source, R.id.action_close, "method 'onCloseClick'");
    closeButtonView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProgrammingDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitle = null;
    target.mDescription = null;
    target.mCustomA3PlayerImageView = null;
    target.mSeeMoreButton = null;
    target.mPlayButton = null;

    playerImageView.setOnClickListener(null);
    playerImageView = null;
    seeMoreButtonView.setOnClickListener(null);
    seeMoreButtonView = null;
    closeButtonView3.setOnClickListener(null);
    closeButtonView3 = null;

    super.unbind();
  }
}
