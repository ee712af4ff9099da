/*
 * Gives the base HighlightsPagerAdapter its page fragments. For each highlight it requests,
 * createFragment returns a SeriesHighlightsFragment carrying that item and the accent color given
 * at construction.
 */
package com.a3.sgt.ui.row.highlights.series;

import androidx.fragment.app.FragmentManager;

import com.a3.sgt.databinding.ItemSeriesRowHighlightBinding;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.highlights.base.adapter.HighlightsPagerAdapter;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;

@Deprecated
public class SeriesHighlightsPagerAdapter
    extends HighlightsPagerAdapter<ItemSeriesRowHighlightBinding> {

  public SeriesHighlightsPagerAdapter(FragmentManager fm, int accentColor) {
    super(fm, accentColor);
  }

  @Override
  protected HighlightsFragment createFragment(HighlightViewModel item, int accentColor) {
    return SeriesHighlightsFragment.newInstance(item, accentColor);
  }
}
