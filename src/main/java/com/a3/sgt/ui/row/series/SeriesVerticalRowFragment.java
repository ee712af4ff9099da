/*
 * Shows a row of series formats in a horizontal RecyclerView backed by a single vertical adapter,
 * and sends clicks to tracking and navigation. The factory methods store the row settings in the
 * arguments. onCreate injects dependencies through the host activity and reads those arguments.
 * onCreateView builds the list, clears the adapter and asks the presenter to load; the presenter
 * then calls showRow with the mapped items. End-of-video mode only switches the adapter to compact
 * mode and makes clicks finish the host activity first; the list stays horizontal.
 */
package com.a3.sgt.ui.row.series;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.a3.sgt.ui.row.series.adapter.SeriesVerticalAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

/**
 * Serves as both the presenter's view and the adapter's click listener, which setupRecyclerView
 * registers.
 */
public class SeriesVerticalRowFragment extends RowFragment<FragmentRowEpisodesBinding>
    implements SeriesRowMvpView, SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<FormatViewModel> {

  /**
   * The only adapter here. onCreate sets compact mode on it when the end-video argument is
   * present.
   */
  SeriesVerticalAdapter verticalAdapter;
  SeriesRowPresenter presenter;
  Navigator navigator;
  /**
   * Read from the arguments. It controls compact mode and finishing on click, but not the list
   * orientation.
   */
  private boolean endVideoRecommendations = false;

  private void setupRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    // Always horizontal, unlike SeriesRowFragment, which switches to vertical in end-of-video
    // mode.
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
        linearLayoutManager.getOrientation());
    // Looking up the divider drawable needs a context. Without one, the decoration keeps what its
    // constructor set.
    if (getActivity()!=null){
      Drawable mDivider = ContextCompat.getDrawable(getActivity(), 2131231121);
      if (mDivider!=null) {
        dividerItemDecoration.setDrawable(mDivider);
      }
    }
    binding.recyclerView.addItemDecoration(dividerItemDecoration);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    binding.recyclerView.setAdapter(verticalAdapter);
    verticalAdapter.setClickListener(this);
  }

  /**
   * These Bundle keys must match the ones onCreate reads back, including the
   * ARGUMENT_ROW_POSSITION spelling.
   */
  public static SeriesVerticalRowFragment newInstance(String rowId, String rowTitle, String rowUrl,
      boolean isMainChannel, int rowPosition, boolean isRecommended) {
    Bundle args = new Bundle();
    args.putString("ARGUMENT_ID", rowId);
    args.putString("ARGUMENT_TITLE", rowTitle);
    args.putString("ARGUMENT_URL", rowUrl);
    args.putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel);
    args.putInt("ARGUMENT_ROW_POSSITION", rowPosition);
    args.putBoolean("ARGUMENT_ROW_RECOMMENDED", isRecommended);
    SeriesVerticalRowFragment fragment = new SeriesVerticalRowFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The presence of the end-video key, not just its value, is what makes onCreate set compact mode
   * on the adapter.
   */
  public static SeriesVerticalRowFragment newEndVideoInstance(String rowId, String rowTitle, String rowUrl,
      boolean isMainChannel, int rowPosition, boolean isRecommended, boolean isEndVideoRecommendation) {
    SeriesVerticalRowFragment fragment = newInstance(rowId, rowTitle, rowUrl, isMainChannel,
        rowPosition, isRecommended);
    Bundle args = fragment.getArguments();
    args.putBoolean("ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS", isEndVideoRecommendation);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Finishes the host activity only in end-of-video mode. Callers still track and navigate
   * afterwards.
   */
  private void finishIfEndVideo() {
    if (endVideoRecommendations && getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override
  protected FragmentRowEpisodesBinding inflateBinding(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    return FragmentRowEpisodesBinding.inflate(inflater, container, false);
  }

  /**
   * Items are appended, not replaced; the clear in onCreateView stops a recreated view from
   * repeating them. Row size and type are not passed to this adapter.
   */
  @Override
  public void showRow(final Row row, final List items) {
    applyTitleVisibility(row.getHideTitle(), binding.titleText, binding.recyclerView, 0);
    verticalAdapter.addAll(items);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    // The host activity must implement RowDisplayer. Injection must come before the presenter and
    // adapter are used below.
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectSeriesVerticalRowFragment(this);
      Bundle args = getArguments();
      if (args != null) {
        rowId = args.getString("ARGUMENT_ID");
        rowTitle = args.getString("ARGUMENT_TITLE");
        String rowUrl = args.getString("ARGUMENT_URL");
        // The row URL is stored in the presenter's title field. loadRow and onSeeMoreClick read it
        // back.
        presenter.setRowTitle(rowUrl);
        rowPosition = args.getInt("ARGUMENT_ROW_POSSITION");
        isRecommended = args.getBoolean("ARGUMENT_ROW_RECOMMENDED");
        if (args.containsKey("ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS")) {
          endVideoRecommendations = args.getBoolean("ARGUMENT_IS_END_VIDEO_RECOMMENDATIONS");
          verticalAdapter.setCompactMode(endVideoRecommendations);
        }
      }
      // Attached again in onCreateView after each detach in onDestroyView.
      presenter.attachView(this);
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    setupRecyclerView();
    // Clearing before loading drops items from an earlier view, so the appends in showRow start
    // from empty.
    verticalAdapter.clear();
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
    // Reports the last adapter position as the clicked position; for example, an adapter holding 6
    // items reports position 5.
    trackRowClick("no aplica", "VER TODO", verticalAdapter.getItemCount() - 1, null,
        isMainChannel, null);
    if (getActivity() != null) {
      navigator.openDistributive(getActivity(), false, presenter.getRowTitle(), rowTitle, false, false);
    }
  }

  @Override
  public void onItemClick(FormatViewModel formatVM, int position) {
    // In end-of-video mode the host activity is finished before tracking and opening the detail
    // screen.
    finishIfEndVideo();
    trackRowClick(formatVM.getContentId(), formatVM.getTitle(), position, null, isMainChannel,
        RowViewModel.RowViewModelType.FORMAT);
    navigator.openDetail(getActivity(), formatVM.getUrl(), Navigator.DetailType.DEFAULT_DETAIL,
        false, formatVM.isKidz());
  }

}
