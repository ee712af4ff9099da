/*
 * Binds a LinearLayout holding a page indicator, a progress bar and a multi-page pager, looking
 * each up once so callers reach them as fields. inflate builds the tree and hands its root to
 * bind. bind checks the three children in order and throws an exception naming the first one
 * absent.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.CircleIndicator;
import com.a3.sgt.ui.widget.MultiViewPager;
import com.facebook.login.R;

public final class FragmentVerticalRowHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MultiViewPager pager;

  private FragmentVerticalRowHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ProgressBar progressBar,
      @NonNull MultiViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerticalRowHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. attachToParent true needs a non-null parent,
    // because the root is added to it by hand.
    View root = inflater.inflate(2131558785, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerticalRowHighlightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362151;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This id is the progress_bar constant of the R class imported from com.facebook.login, not
      // a literal, so the layout must use that same id for the lookup to succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364142;
      MultiViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentVerticalRowHighlightsBinding((LinearLayout) rootView, indicator,
          progressBar, pager);
    }
    // Reports whichever id was stored last, which is the id of the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
