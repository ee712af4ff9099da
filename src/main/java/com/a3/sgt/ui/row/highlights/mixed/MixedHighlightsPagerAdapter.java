/*
 * Pager adapter that builds a MixedHighlightsFragment for each highlight item through newInstance,
 * so ARGUMENT_IS_DOUBLE is false for each page. The fragment manager and the visibility value go
 * to the base adapter unchanged.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import androidx.fragment.app.FragmentManager;

import com.a3.sgt.databinding.ItemRowHighlightBinding;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.highlights.base.adapter.HighlightsPagerAdapter;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;

public class MixedHighlightsPagerAdapter extends HighlightsPagerAdapter<ItemRowHighlightBinding> {

  public MixedHighlightsPagerAdapter(FragmentManager fragmentManager, int visibility) {
    super(fragmentManager, visibility);
  }

  @Override protected HighlightsFragment createFragment(HighlightViewModel item, int color) {
    return MixedHighlightsFragment.newInstance(item, color);
  }
}
