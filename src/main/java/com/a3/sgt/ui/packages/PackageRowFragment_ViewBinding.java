/*
 * Binds the package carousel row directly as a Butter Knife Unbinder, with no parent binding. It
 * finds the dot indicator, the left and right arrows, the package list and the logo, and reads the
 * accent color from the layout's context. unbind clears only the view fields and has no super call
 * to make.
 */
package com.a3.sgt.ui.packages;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;

public class PackageRowFragment_ViewBinding implements Unbinder {
  private PackageRowFragment target;

  public PackageRowFragment_ViewBinding(PackageRowFragment target, View source) {
    this.target = target;

    target.dotsIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dotsindicator_packages, "field 'dotsIndicator'", RecyclerViewCircleIndicator.class);
    target.mLeftNav = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.left_nav, "field 'mLeftNav'", ImageView.class);
    target.mRightNav = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_nav, "field 'mRightNav'", ImageView.class);
    target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerview_packages, "field 'mRecyclerView'", RecyclerView.class);
    target.mImageLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_dialog_logo, "field 'mImageLogo'", ImageView.class);
    // The accent color is a resolved int rather than a view reference, so unbind leaves it in
    // place.
    target.defaultAccentColor = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
  }

  @Override
  public void unbind() {
    PackageRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotsIndicator = null;
    target.mLeftNav = null;
    target.mRightNav = null;
    target.mRecyclerView = null;
    target.mImageLogo = null;
  }
}
