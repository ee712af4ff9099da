/*
 * Shows one row of series formats in a RecyclerView and sends clicks to tracking and navigation.
 * The static factories store the row settings in the argument Bundle. onCreate injects
 * dependencies through the host activity, reads those arguments, picks the adapter and attaches
 * the presenter. onCreateView builds the list and asks the presenter to load; the presenter later
 * calls showRow with the mapped items. In end-of-video mode the list scrolls vertically, every row
 * is treated as FORMAT, and each click finishes the host activity before navigating.
 */
package com.a3.sgt.ui.row.series;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.FragmentRowEpisodesBinding;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.row.series.adapter.SeriesAdapter;
import com.a3.sgt.ui.row.series.adapter.SeriesPlayerRecommendationsTabletAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

/**
 * Serves as both the presenter's view and the adapter's click listener, so setupRecyclerView
 * registers this instance on whichever adapter is active.
 */
public class SeriesRowFragment extends RowFragment<FragmentRowEpisodesBinding> implements SeriesRowMvpView,
                                                                                          SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<FormatViewModel> {

  SeriesAdapter seriesAdapter;
  SeriesPlayerRecommendationsTabletAdapter tabletAdapter;
  SeriesRowPresenter presenter;
  Navigator navigator;
  /**
   * Adapter actually bound to the list. onCreate chooses it and falls back to seriesAdapter when
   * no end-video argument picked one, so onCreateView can use it.
   */
  private SeeMoreBaseAdapter activeAdapter;
  /**
   * Set only from the ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS argument. It drives list orientation,
   * layout params, the row type passed to the adapter, and finishing the activity on click.
   */
  private boolean endVideoRecommendations = false;

  /**
   * Finishes the host activity only in end-of-video mode. Callers still navigate afterwards with
   * the same activity reference.
   */
  private void finishIfEndVideo() {
    if (endVideoRecommendations && getActivity() != null) {
      getActivity().finish();
    }
  }

  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    // End-of-video lists scroll vertically and normal rows horizontally. The divider below reads
    // the orientation back so the two match.
    linearLayoutManager.setOrientation(endVideoRecommendations ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
        linearLayoutManager.getOrientation());
    // Looking up the drawable needs a context. Without an activity, the decoration keeps whatever
    // divider its constructor set.
    if (getActivity() != null) {
      Drawable mDivider = ContextCompat.getDrawable(getActivity(), 2131231121);
      if (mDivider != null) {
        dividerItemDecoration.setDrawable(mDivider);
      }
    }
    // In end-of-video mode the list's params are replaced with zero-margin FrameLayout params that
    // wrap the width and fill the parent's height.
    if (endVideoRecommendations) {
      ViewGroup.MarginLayoutParams marginParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      marginParams.setMargins(0, 0, 0, 0);
      binding.recyclerView.setLayoutParams(marginParams);
    }
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    // The adapter must already be chosen when this runs; onCreate's fallback ensures that before
    // onCreateView calls this.
    activeAdapter.setClickListener(this);
    binding.recyclerView.setAdapter(activeAdapter);
  }

  /**
   * The Bundle keys here must match the ones onCreate reads back, including the
   * ARGUMENT_ROW_POSSITION spelling.
   */
  public static SeriesRowFragment newInstance(String rowId, String rowTitle, String rowUrl,
      boolean isMainChannel, int rowPosition, boolean isRecommended) {
    Bundle args = new Bundle();
    args.putString("ARGUMENT_ID", rowId);
    args.putString("ARGUMENT_TITLE", rowTitle);
    args.putString("ARGUMENT_URL", rowUrl);
    args.putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel);
    args.putInt("ARGUMENT_ROW_POSSITION", rowPosition);
    args.putBoolean("ARGUMENT_ROW_RECOMMENDED", isRecommended);
    SeriesRowFragment fragment = new SeriesRowFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Adds the end-video flag to the normal arguments. The presence of the key alone makes onCreate
   * choose an adapter explicitly, even when the flag is false.
   */
  public static SeriesRowFragment newEndVideoInstance(String rowId, String rowTitle, String rowUrl,
      boolean isMainChannel, int rowPosition, boolean isRecommended, boolean isEndVideoRecommendation) {
    SeriesRowFragment fragment = newInstance(rowId, rowTitle, rowUrl, isMainChannel, rowPosition,
        isRecommended);
    Bundle args = fragment.getArguments();
    args.putBoolean("ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS", isEndVideoRecommendation);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected FragmentRowEpisodesBinding inflateBinding(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    return FragmentRowEpisodesBinding.inflate(inflater, container, false);
  }

  /**
   * Called by the presenter once loading finishes. In end-of-video mode every row is passed to the
   * adapter as FORMAT, whatever type the row declares.
   */
  @Override public void showRow(Row row, List items) {
    applyTitleVisibility(row.getHideTitle(), binding.titleText, binding.recyclerView, 0);
    activeAdapter.setRows(items, row.getRowSize(), endVideoRecommendations ? Row.RowType.FORMAT : row.getType(),
        row.getHasUseHideTextItemRow());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    // The host activity must implement RowDisplayer. Injection has to happen before the presenter
    // and adapters are touched below.
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectSeriesRowFragment(this);
      Bundle args = getArguments();
      if (args != null) {
        rowId = args.getString("ARGUMENT_ID");
        rowTitle = args.getString("ARGUMENT_TITLE");
        String rowUrl = args.getString("ARGUMENT_URL");
        // The presenter keeps the row URL in its row-title field. loadRow passes it to the data
        // layer, and onSeeMoreClick hands it to the navigator.
        presenter.setRowTitle(rowUrl);
        rowPosition = args.getInt("ARGUMENT_ROW_POSSITION");
        isRecommended = args.getBoolean("ARGUMENT_ROW_RECOMMENDED");
        if (args.containsKey("ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS")) {
          endVideoRecommendations = args.getBoolean("ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS");
          // When the inherited injected flag is true, the tablet adapter is used and compact mode
          // is not applied. Otherwise seriesAdapter is put into compact mode according to the
          // flag.
          if (injected) {
            activeAdapter = tabletAdapter;
          } else {
            seriesAdapter.setCompactMode(endVideoRecommendations);
            activeAdapter = seriesAdapter;
          }
        }
      }
      // The presenter is attached here and again in onCreateView, because onDestroyView detaches
      // it while the fragment instance can outlive its view.
      presenter.attachView(this);
    } else {
      // Without an activity nothing is injected, so only the error state is shown.
      showError();
    }
    // Covers both the case with no end-video argument and the case with no activity.
    if (activeAdapter == null) {
      activeAdapter = seriesAdapter;
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    setupRecyclerView();
    // Clearing before loading drops items from an earlier view, so a recreated view does not show
    // old entries next to the newly loaded ones.
    activeAdapter.clear();
    presenter.attachView(this);
    presenter.loadRow();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
  }

  @Override
  public void onSeeMoreClick() {
    finishIfEndVideo();
    // Reports the last adapter position as the clicked position; for example, an adapter holding
    // 11 items reports position 10.
    trackRowClick("no aplica", "VER TODO", activeAdapter.getItemCount() - 1, null,
        isMainChannel, null);
    if (getActivity() != null) {
      navigator.openDistributive(getActivity(), false, presenter.getRowTitle(), rowTitle, false, false);
    }
  }

  @Override
  public void onItemClick(FormatViewModel formatVM, int position) {
    // In end-of-video mode the activity is finished before tracking and before the detail screen
    // opens.
    finishIfEndVideo();
    trackRowClick(formatVM.getContentId(), formatVM.getTitle(), position, null, isMainChannel,
        RowViewModel.RowViewModelType.FORMAT);
    navigator.openDetail(getActivity(), formatVM.getUrl(), Navigator.DetailType.DEFAULT_DETAIL,
        false, formatVM.isKidz());
  }
}
