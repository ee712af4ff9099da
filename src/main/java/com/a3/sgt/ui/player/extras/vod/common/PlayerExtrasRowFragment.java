/*
 * Shows one row of player extras as a paged list and opens the chosen item through the hosting
 * PlayerDisplayer activity. onCreate injects the presenter and picks an adapter from the row type.
 * The first page loads only after the view exists and the fragment is visible to the user. The
 * presenter answers through showRows, which fills the adapter and updates the empty and footer
 * views. Item clicks set LaunchHelper evars before and after handing the item to the activity.
 */
package com.a3.sgt.ui.player.extras.vod.common;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.databinding.FragmentRowExtrasPlayerBinding;
import com.a3.sgt.ui.base.BaseEndlessFragment;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.base.layoutmanager.GridAutoFitLayoutManager;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.player.PlayerDisplayer;
import com.a3.sgt.ui.player.extras.vod.common.adapter.ClipsExtraAdapter;
import com.a3.sgt.ui.player.extras.vod.common.adapter.EpisodesExtraAdapter;
import com.a3.sgt.ui.player.extras.vod.common.adapter.U7DExtraAdapter;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.TabVisibilityManagerKt;

import java.util.List;

import javax.inject.Inject;

public class PlayerExtrasRowFragment extends BaseEndlessFragment<FragmentRowExtrasPlayerBinding>
    implements PlayerExtrasRowMvp, OnItemClickListener {

  /**
   * Injected flag that makes createLayoutManager build an auto-fit grid instead of a horizontal
   * list.
   */
  @Inject boolean useGridLayout;
  @Inject PlayerExtrasRowPresenter presenter;

  /**
   * Stays null for row types the switch in onCreate does not handle, and setupViews, initAdapter
   * and showRows then do nothing.
   */
  private InfiniteBaseAdapter adapter;

  private static final String ARGUMENT_ROW_VIEW_MODEL = "ARGUMENT_ROW_VIEW_MODEL";
  private static final String ARGUMENT_ROW_POSSITION = "ARGUMENT_ROW_POSSITION";
  private RowViewModel rowViewModel;
  /**
   * Row index from the arguments, written as the first field of the click-tracking string.
   */
  private int rowPosition;
  /**
   * Key of the last page asked for. It starts empty, so the first real key never matches it.
   */
  private String lastRequestKey = "";
  /**
   * Set to true once in loadIfReady, so the automatic first load runs a single time. initAdapter
   * also reads it to tell "not loaded yet" from "loaded and empty".
   */
  private boolean requestStarted = false;
  private boolean userVisible = false;

  public PlayerExtrasRowFragment() {
  }

  public static PlayerExtrasRowFragment newInstance(RowViewModel rowViewModel, int row) {
    PlayerExtrasRowFragment rowFragment = new PlayerExtrasRowFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(ARGUMENT_ROW_VIEW_MODEL, rowViewModel);
    bundle.putInt(ARGUMENT_ROW_POSSITION, row);
    rowFragment.setArguments(bundle);
    return rowFragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((PlayerDisplayer) getActivity()).getPlayerComponent().injectPlayerExtrasRowFragment(this);
    presenter.attachView(this);

    rowViewModel = getArguments().getParcelable(ARGUMENT_ROW_VIEW_MODEL);
    rowPosition = getArguments().getInt(ARGUMENT_ROW_POSSITION);

    // Types not listed in the switch leave the adapter null.
    if (rowViewModel != null) {
      switch (rowViewModel.getType()) {
        case KEEP_WATCHING:
        case CONTINUE_WATCHING:
        case EPISODE:
          adapter = new EpisodesExtraAdapter();
          break;
        case VIDEO:
          adapter = new ClipsExtraAdapter();
          break;
        case U7D:
        case RECORDING:
        case VERTICAL_U7D:
          adapter = new U7DExtraAdapter();
          break;
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      // Paired with the attachView in onViewCreated, so a recreated view gets the presenter back.
      presenter.detachView();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    setupRecyclerView();
    // Both this and setUserVisibleHint call loadIfReady, because either the view or the visibility
    // can arrive first.
    loadIfReady();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    loadIfReady();
  }

  private void loadIfReady() {
    // All three conditions must hold. The first call that finds them true starts the load, and
    // later calls do nothing.
    if (!requestStarted && userVisible && rowViewModel != null) {
      requestStarted = true;
      loadNextPage();
    }
  }

  @Override
  protected void loadNextPage() {
    // Key built from the URL and the next page number. For example, URL "u" with current page 2
    // gives "upage3", and with no pageInfo yet it gives "upage0".
    String requestKey = rowViewModel.getUrl() + "page" + (pageInfo != null ? pageInfo.getPageNumber() + 1 : 0);
    // The same page is only requested again when more items are being loaded
    if (!loadMore && lastRequestKey.equals(requestKey)) {
      return;
    }

    if (!TextUtils.isEmpty(rowViewModel.getUrl())) {
      updateLoadingState(true);
      loading = true;
      loadRowPage(rowViewModel.getUrl(), pageInfo != null ? pageInfo.getPageNumber() + 1 : 0);

    } else {
      // With no URL nothing is requested, but the key is still stored below, so the same call is
      // skipped next time.
      resetPagination();
    }
    lastRequestKey = requestKey;
  }

  @Override protected RecyclerView.LayoutManager createLayoutManager() {
    if (useGridLayout) {
      Resources resources = getActivity().getResources();
      // Column width is the poster width plus the inner margin on both sides. For example, 100 + 2
      // × 8 = 116, which is rounded to an int pixel size for the grid.
      float itemExtraItemWidthSize =
          resources.getDimension(R.dimen.vod_poster_h_recycler_poster_item_static_width) + (
              resources.getDimension(R.dimen.item_row_vod_inner_margin) * 2);
      return new GridAutoFitLayoutManager(getActivity(), Math.round(itemExtraItemWidthSize), 1,
          false);
    } else {
      return new InfiniteLinearLayoutManager(getActivity(),
          OrientationHelper.HORIZONTAL, false);
    }
  }

  @Override protected void initAdapter() {
    if (adapter != null && isAdded()) {
      if (adapter.getItemCount() > 0) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (footerView != null) {
          footerView.setVisibility(View.GONE);
        }
      } else {
        // The empty message only appears after a request has started, so a row not yet loaded
        // stays blank instead of looking empty.
        if (requestStarted && adapter.getItemCount() == 0) {
          emptyView.setText(getString(R.string.vod_row_empty));
          emptyView.setVisibility(View.VISIBLE);
        } else {
          emptyView.setVisibility(View.GONE);
        }
        if (footerView != null) {
          footerView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  private void loadRowPage(String rowUrl, int pageNumber) {
    // Pages are asked for ten items at a time, with the row type passed so the presenter knows
    // what kind of items to return.
    presenter.loadRows(rowUrl, pageNumber, 10, rowViewModel.getType());
  }

  @Override protected void setupViews() {
    if (adapter != null) {
      adapter.setOnItemClickListener(this);
      recyclerView.setAdapter(adapter);
    }
  }

  @Override public void onItemClick(Object item, int position) {
    // The checks run in order, so an item matching an earlier type never reaches a later branch.
    if (item instanceof ClipsViewModel) {
      ((PlayerDisplayer) getActivity()).showClips((ClipsViewModel) item);
    } else if (item instanceof EpisodeViewModel) {
      ((PlayerDisplayer) getActivity()).showEpisode((EpisodeViewModel) item);
    } else if (item instanceof ContentViewModel) {
      ContentViewModel contentViewModel = (ContentViewModel) item;
      trackItemClick(contentViewModel.getTitle(), position);
      // Evar 139 holds the row title only while showContent runs, and is then set back to
      // "undefined" along with evar 86.
      LaunchHelper.setEvar(139, rowViewModel.getTitle());
      ((PlayerDisplayer) getActivity()).showContent(contentViewModel);
      LaunchHelper.setEvar(86, "undefined");
      LaunchHelper.setEvar(139, "undefined");
    }
  }

  private void trackItemClick(String contentTitle, int elementPosition) {
    // For example, row 2 titled "Series", clicked position 0, content "Ep" gives "2 | Series | 1 |
    // Ep". The position is shifted to start at 1.
    String myList = rowPosition + " | " + rowViewModel.getTitle() +
        " | " + (elementPosition + 1)
        + " | " + contentTitle;
    LaunchHelper.setEvar(68, myList);
  }

  @Override protected FragmentRowExtrasPlayerBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return FragmentRowExtrasPlayerBinding.inflate(inflater, container, false);
  }

  @Override
  public void showRows(List rows, PageInfo pageInfo) {
    if (adapter != null) {
      // Page info is stored before the items are set, so the next loadNextPage computes the
      // following page number.
      handlePageInfo(pageInfo);
      updateLoadingState(false);

      if (rows != null && rows.size() > 0) {
        // With no pageInfo the adapter is told there is no next page.
        boolean hasNext = pageInfo != null && pageInfo.getHasNext();
        adapter.replaceItems(rows, hasNext);
      } else {
        adapter.clear();
      }

      // Runs after the items change so the empty, list and footer visibility match the new item
      // count.
      initAdapter();
      TabVisibilityManagerKt.notifyTabsFromFragment(this, rows);
    }
  }
}
