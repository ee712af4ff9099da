/*
 * Binds the fragment_payment_method layout, whose whole tree is one TextView, so the root and
 * paymentMethodText are the same object and no child lookups are needed. inflate creates the view
 * and hands it to bind, which only checks for null and casts.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paymentMethodText;

  private FragmentPaymentMethodBinding(@NonNull TextView rootView,
      @NonNull TextView paymentMethodText) {
    this.rootView = rootView;
    this.paymentMethodText = paymentMethodText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-view error used by the other
    // bindings, since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView paymentMethodText = (TextView) rootView;

    return new FragmentPaymentMethodBinding((TextView) rootView, paymentMethodText);
  }
}
