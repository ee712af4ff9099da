/*
 * Looks up the mosaic list RecyclerView for MosaicLivesFragment when bound and drops the reference
 * on unbind, on top of the base fragment binding, which is bound first and unbound last.
 */
package com.a3.sgt.ui.programming.mosaic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseSupportFragment_ViewBinding;

public class MosaicLivesFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private MosaicLivesFragment target;

  public MosaicLivesFragment_ViewBinding(MosaicLivesFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mosaicLivesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_mosaic_lives, "field 'mosaicLivesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MosaicLivesFragment target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mosaicLivesRecyclerView = null;

    super.unbind();
  }
}
