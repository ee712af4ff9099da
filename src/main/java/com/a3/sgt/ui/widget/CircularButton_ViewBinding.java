/*
 * Resolves two color resources from a Context into CircularButton's default background and border
 * colors. No views are bound, so unbind has nothing to release.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.a3.sgt.R;

public class CircularButton_ViewBinding implements Unbinder {
  @Deprecated
  public CircularButton_ViewBinding(CircularButton target, View source) {
    // The View overload only takes the view's context and delegates to the Context constructor.
    this(target, source.getContext());
  }

  public CircularButton_ViewBinding(CircularButton target, Context context) {
    target.DEFAULT_BACKGROUND_COLOR = ContextCompat.getColor(context, R.color.play_fab_button_background);
    target.DEFAULT_BORDER_COLOR = ContextCompat.getColor(context, R.color.live_green);
  }

  @Override
  public void unbind() {
  }
}
