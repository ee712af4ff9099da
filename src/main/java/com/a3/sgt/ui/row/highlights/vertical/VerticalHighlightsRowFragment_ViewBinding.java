/*
 * Binds a VerticalHighlightsRowFragment's pager and page indicator after the inherited progress
 * view and nulls them on unbind, with the same pattern as the series row binder but
 * vertical-specific ids.
 */
package com.a3.sgt.ui.row.highlights.vertical;

import android.view.View;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;

public class VerticalHighlightsRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private VerticalHighlightsRowFragment target;

  public VerticalHighlightsRowFragment_ViewBinding(VerticalHighlightsRowFragment target, View source) {
    super(target, source);

    this.target = target;

    target.highlightsViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_vertical_highlights, "field 'highlightsViewPager'", AutoScrollViewPager.class);
    target.highlightsIndicator = Utils.findRequiredViewAsType(source, R.id.circleindicator_vertical_highlights, "field 'highlightsIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing the stored target before nulling any field makes a repeated unbind
    // throw instead of running twice; super.unbind then clears mProgress.
    VerticalHighlightsRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlightsViewPager = null;
    target.highlightsIndicator = null;

    super.unbind();
  }
}
