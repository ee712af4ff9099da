/*
 * Binds the recommended fragment's right container and its background tap. Both views are
 * required: a layout missing recommended_right or recommend_background makes the constructor
 * throw, naming the field or method, instead of leaving a null. Because the background view is
 * always set when construction succeeds, unbind nulls the container field and clears the
 * background listener without a null check.
 */
package com.a3.sgt.ui.player.recommended;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class RecommendedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecommendedFragment target;

  private View recommendBackgroundView;

  public RecommendedFragment_ViewBinding(final RecommendedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRightContainer = Utils.findRequiredViewAsType(source, R.id.recommended_right, "field 'mRightContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.recommend_background, "method 'onRecommendBackgroundClick'");
    recommendBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecommendBackgroundClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of detaching listeners twice.
    this.target = null;

    target.mRightContainer = null;

    recommendBackgroundView.setOnClickListener(null);
    recommendBackgroundView = null;

    super.unbind();
  }
}
