/*
 * Binds the pager and page indicator of a MixedHighlightsRowFragment after the inherited progress
 * view, and nulls both on unbind.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import android.view.View;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;

public class MixedHighlightsRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private MixedHighlightsRowFragment target;

  public MixedHighlightsRowFragment_ViewBinding(MixedHighlightsRowFragment target, View source) {
    super(target, source);

    this.target = target;

    // Unlike the series and vertical row binders, this pager is optional and becomes null when the
    // layout lacks it, while the indicator stays required; uses of highlightsViewPager need a null
    // check.
    target.highlightsViewPager = Utils.findOptionalViewAsType(source, R.id.viewpager_mixed_highlights, "field 'highlightsViewPager'", AutoScrollViewPager.class);
    target.highlightsIndicator = Utils.findRequiredViewAsType(source, R.id.circleindicator_mixed_highlights, "field 'highlightsIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    MixedHighlightsRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlightsViewPager = null;
    target.highlightsIndicator = null;

    super.unbind();
  }
}
