/*
 * Shows a row of vertical highlights in an auto-scrolling pager with a circle indicator and a
 * zoom-out page transition. newInstance stores the row id, title, URL and position. onCreate,
 * after the base onCreate, injects dependencies and builds the adapter when an activity is
 * present.
 */
package com.a3.sgt.ui.row.highlights.vertical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.databinding.FragmentVerticalRowHighlightsBinding;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlights.base.HighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.base.adapter.HighlightsPagerAdapter;
import com.a3.sgt.ui.util.pager.ZoomOutPageTransformer;
import com.a3.sgt.ui.widget.AutoScrollViewPager;
import com.a3.sgt.ui.widget.CircleIndicator;

@Deprecated
public class VerticalHighlightsRowFragment
    extends HighlightsRowFragment<FragmentVerticalRowHighlightsBinding> {

  private VerticalHighlightsPagerAdapter pagerAdapter;

  public static VerticalHighlightsRowFragment newInstance(String rowId, String rowTitle,
      String rowUrl, int rowPosition) {

    Bundle args = new Bundle();
    args.putString("ARGUMENT_ID", rowId);
    args.putString("ARGUMENT_TITLE", rowTitle);
    // Stored unchanged, as in the series row.
    args.putString("ARGUMENT_URL", rowUrl);
    args.putInt("ARGUMENT_ROW_POSSITION", rowPosition);

    VerticalHighlightsRowFragment fragment = new VerticalHighlightsRowFragment();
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
    return binding.pager;
  }

  @Override
  protected void setupPager() {
    super.setupPager();
    // Applied after the base setup, with reverse drawing order.
    getPager().setPageTransformer(true, new ZoomOutPageTransformer());
  }


  @Override
  protected FragmentVerticalRowHighlightsBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return FragmentVerticalRowHighlightsBinding.inflate(inflater, container, false);
  }

  @Override public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    FragmentActivity activity = getActivity();
    // Unlike the series row, this onCreate does not read the row position from the arguments.
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectVerticalHighlightsRowFragment(this);
      // Nests page fragments in the child fragment manager. The adapter stays null when there is
      // no activity.
      pagerAdapter = new VerticalHighlightsPagerAdapter(getChildFragmentManager(), getAccentColor());
    }
  }

}
