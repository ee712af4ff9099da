/*
 * Binds a SeriesHighlightsRowFragment's pager and page indicator on top of the inherited progress
 * view, and clears them before the parent's field on unbind.
 */
package com.a3.sgt.ui.row.highlights.series;

import android.view.View;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.row.base.RowFragment_ViewBinding;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;

public class SeriesHighlightsRowFragment_ViewBinding extends RowFragment_ViewBinding {
  private SeriesHighlightsRowFragment target;

  public SeriesHighlightsRowFragment_ViewBinding(SeriesHighlightsRowFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required here, with ids specific to the series row; a layout missing either
    // makes binding throw an IllegalStateException that names the field.
    target.highlightsViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_series_highlights, "field 'highlightsViewPager'", AutoScrollViewPager.class);
    target.highlightsIndicator = Utils.findRequiredViewAsType(source, R.id.circleindicator_series_highlights, "field 'highlightsIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    SeriesHighlightsRowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.highlightsViewPager = null;
    target.highlightsIndicator = null;

    super.unbind();
  }
}
