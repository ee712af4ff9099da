/*
 * Shows a row of series highlights as an auto-scrolling pager with a circle indicator, built on
 * the shared highlights row base class. newInstance packs the row's id, title, URL and position
 * into the arguments bundle. onCreate reads the position back, has the host activity's rows
 * component inject this fragment, and builds the pager adapter that getPagerAdapter returns.
 * setupPager adds a zoom-out page transition after the base setup.
 */
package com.a3.sgt.ui.row.highlights.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.databinding.FragmentSeriesRowHighlightsBinding;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlights.base.HighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.base.adapter.HighlightsPagerAdapter;
import com.a3.sgt.ui.util.pager.ZoomOutPageTransformer;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;

@Deprecated
public class SeriesHighlightsRowFragment
    extends HighlightsRowFragment<FragmentSeriesRowHighlightsBinding> {

  private SeriesHighlightsPagerAdapter pagerAdapter;

  public static SeriesHighlightsRowFragment newInstance(String rowId, String rowTitle,
      String rowUrl, int rowPosition) {

    Bundle args = new Bundle();
    args.putString("ARGUMENT_ID", rowId);
    args.putString("ARGUMENT_TITLE", rowTitle);
    args.putString("ARGUMENT_URL", rowUrl);
    // This key must match the one onCreate reads back, spelling included, or the position falls
    // back to 0.
    args.putInt("ARGUMENT_ROW_POSSITION", rowPosition);

    SeriesHighlightsRowFragment fragment = new SeriesHighlightsRowFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected HighlightsPagerAdapter getPagerAdapter() {
    return pagerAdapter;
  }

  @Override
  public CircleIndicator getIndicator() {
    return binding.indicator;
  }

  @Override
  protected AutoScrollViewPager getPager() {
    // The layout's pager view must be an AutoScrollViewPager, or this cast throws
    // ClassCastException.
    return (AutoScrollViewPager) binding.pager;
  }

  @Override
  protected void setupPager() {
    super.setupPager();
    // Passing true draws pages in reverse order, so the transformed pages overlap correctly.
    getPager().setPageTransformer(true, new ZoomOutPageTransformer());
  }


  @Override
  protected FragmentSeriesRowHighlightsBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    // Passing false lets the fragment framework attach the view to the container.
    return FragmentSeriesRowHighlightsBinding.inflate(inflater, container, false);
  }

  @Override public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    FragmentActivity activity = getActivity();
    Bundle arguments = getArguments();
    if (arguments != null) {
      rowPosition = arguments.getInt("ARGUMENT_ROW_POSSITION");
    }
    // The host activity must implement RowDisplayer. When no activity is attached yet, the adapter
    // is not created and getPagerAdapter returns null.
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectSeriesHighlightsRowFragment(this);
      // Uses the child fragment manager, like the mixed and vertical rows.
      pagerAdapter = new SeriesHighlightsPagerAdapter(getChildFragmentManager(), getAccentColor());
    }
  }

}
