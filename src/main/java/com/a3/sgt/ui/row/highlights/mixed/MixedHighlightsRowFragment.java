/*
 * Shows a row of highlights as pages in an auto-scrolling pager with a circle indicator, giving
 * the base HighlightsRowFragment its binding, pager, indicator and adapter. newInstance packs the
 * row id, title, a paged URL, a flag and the row position into the arguments. onAttach runs
 * injection, which sets mainChannel, and then builds the adapter. setupPager uses the binding and
 * reads mainChannel to choose the page transformer.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentRowHighlightsBinding;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlights.base.HighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.base.adapter.HighlightsPagerAdapter;
import com.a3.sgt.ui.util.UrlUtils;
import com.a3.sgt.ui.util.pager.FadeOutPageTransformer;
import com.a3.sgt.ui.util.pager.ParallaxPageTransformer;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;

public class MixedHighlightsRowFragment
    extends HighlightsRowFragment<FragmentRowHighlightsBinding> {

  /**
   * Package-private so the generated injector in this package can assign it. It is set by
   * injection, not read from the arguments.
   */
  boolean mainChannel;

  private MixedHighlightsPagerAdapter pagerAdapter;

  public static MixedHighlightsRowFragment newInstance(String rowId, String rowTitle,
      String rowUrl, boolean extraSmall, int rowPossition) {

    Bundle args = new Bundle();
    args.putString("ARGUMENT_ID", rowId);
    args.putString("ARGUMENT_TITLE", rowTitle);
    // The stored URL is the result of UrlUtils.buildPagedUrl with 12 and 0, so the argument never
    // holds the raw rowUrl.
    args.putString("ARGUMENT_URL", UrlUtils.buildPagedUrl(rowUrl, 12, 0));
    // The extraSmall parameter is written under the main-channel key. In the shown code, the
    // mainChannel field comes from injection only.
    args.putBoolean("ARGUMENT_MAIN_CHANNEL", extraSmall);
    args.putInt("ARGUMENT_ROW_POSSITION", rowPossition);

    MixedHighlightsRowFragment fragment = new MixedHighlightsRowFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected HighlightsPagerAdapter getPagerAdapter() {
    return pagerAdapter;
  }

  @Override public CircleIndicator getIndicator() {
    return binding.indicator;
  }

  @Override protected AutoScrollViewPager getPager() {
    return binding.pager;
  }

  @Override protected void setupPager() {
    // Set before super.setupPager, so the pager keeps up to 10 pages on each side of the current
    // one alive.
    binding.pager.setOffscreenPageLimit(10);
    super.setupPager();
    if (binding.pager != null) {
      // Main channel rows fade between pages; other rows apply parallax to the item view
      if (mainChannel) {
        binding.pager.setPageTransformer(false, new FadeOutPageTransformer());
      } else {
        binding.pager.setPageTransformer(false, new ParallaxPageTransformer(R.id.item_row_highlight));
      }
    }
  }


  @Override
  protected FragmentRowHighlightsBinding inflateBinding(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return FragmentRowHighlightsBinding.inflate(inflater, container, false);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof RowDisplayer) {
      ((RowDisplayer) context).getRowsComponent().injectMixedHighlightsRowFragment(this);
    }
    // Built after injection and on every attach. The child fragment manager nests the page
    // fragments inside this fragment.
    pagerAdapter = new MixedHighlightsPagerAdapter(getChildFragmentManager(), getAccentColor());
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }


}
