/*
 * Binds a PromotionRowFragment's promotions RecyclerView and its RecyclerViewCircleIndicator from
 * the source view once the parent binding has run. unbind then clears both.
 */
package com.a3.sgt.ui.row.promotion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;
import com.a3.sgt.ui.widget.RecyclerViewCircleIndicator;

public class PromotionRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private PromotionRowFragment target;

  public PromotionRowFragment_ViewBinding(PromotionRowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_promotions, "field 'recyclerView'", RecyclerView.class);
    // Only the lookup and type check happen here; this class does not link the indicator to the
    // list.
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleindicator_promotions, "field 'circleIndicator'", RecyclerViewCircleIndicator.class);
  }

  @Override
  public void unbind() {
    PromotionRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.circleIndicator = null;

    // The parent is unbound last, so this class's fields are cleared before the base ones.
    super.unbind();
  }
}
