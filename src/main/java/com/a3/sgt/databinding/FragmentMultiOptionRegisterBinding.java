/*
 * Binds a registration screen made of a CircleIndicator, a TabLayout and a CustomViewPager under a
 * ConstraintLayout root. bind finds all three by id and creates the binding only when every one is
 * present; otherwise a NullPointerException carries the resource name of the first view not found.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.ui.widget.CircleIndicator;
import com.a3.sgt.ui.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMultiOptionRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentMultiOptionRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiOptionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent only when attachToParent is true, so bind always
    // receives the layout root.
    View root = inflater.inflate(2131558738, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiOptionRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run indicator, tab layout, view pager; with all three absent the message names the
    // indicator.
    missingId: {
      id = 2131362372;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131363688;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131364139;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The binding only stores the three references; it does not link the tabs, indicator and
      // pager to each other.
      return new FragmentMultiOptionRegisterBinding((ConstraintLayout) rootView, indicator,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
