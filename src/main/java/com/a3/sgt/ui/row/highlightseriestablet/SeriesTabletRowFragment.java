/*
 * Shows one highlighted row of formats that a presenter loads from the row's URL, and opens a
 * detail screen with analytics tracking when an item is tapped. On attach, the host context
 * injects the fragment's members and the presenter is attached to it. onCreate reads the
 * RowViewModel from the arguments. onViewCreated restores the sort, builds the list and calls
 * loadNextPage, which asks the presenter for the next page. The presenter answers with showPage or
 * hideRow. Paging state such as pageInfo, loading and loadMore comes from
 * BaseEndlessSupportFragment and is shared with its scroll handling.
 */
package com.a3.sgt.ui.row.highlightseriestablet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.databinding.FragmentSectionListBinding;
import com.a3.sgt.ui.base.BaseEndlessSupportFragment;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlightseriestablet.adapter.SeriesTabletAdapter;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class SeriesTabletRowFragment extends BaseEndlessSupportFragment<FragmentSectionListBinding>
    implements SeriesTabletRowMvp {

  @Inject Navigator navigator;
  @Inject SeriesTabletRowPresenter presenter;
  @Inject SeriesTabletAdapter adapter;

  /**
   * Sort value kept across recreation through the saved state; -1 when there is none.
   */
  private int currentSort = -1;

  private RowViewModel rowViewModel;

  /**
   * Key of the last page request, compared in loadNextPage to skip repeated requests.
   */
  private String lastRequestKey = "";

  @Override protected void loadNextPage() {
    // Key is the URL, "page" and the next page number: with URL "u" and no pageInfo it is
    // "upage0"; after page 0 it is "upage1".
    String key = rowViewModel.getUrl() + "page" + (pageInfo != null ? pageInfo.getPageNumber() + 1 : 0);
    // Request only when forced or when this page differs from the last one requested
    if (!(loadMore || !lastRequestKey.equals(key))) return;
    // An empty URL resets the pagination instead of requesting, which clears the adapter and hides
    // the list.
    if (!TextUtils.isEmpty(rowViewModel.getUrl())) {
      updateLoadingState(true);
      loading = true;
      // Requests a page of 10 items with no sort; the page number uses the same rule as the key.
      presenter.loadRows(rowViewModel.getUrl(),
          null,
          pageInfo != null ? pageInfo.getPageNumber() + 1 : 0,
          10);
    } else {
      resetPagination();
    }
    // The key is recorded in both branches, so an identical key is skipped next time unless
    // loadMore is set.
    lastRequestKey = key;
  }

  private void openDetail(FormatViewModel formatViewModel, int position) {
    navigator.openDetail(getActivity(), formatViewModel.getUrl(), Navigator.DetailType.DEFAULT_DETAIL, false, formatViewModel.isKidz());
    LaunchHelper.setEvar(26, formatViewModel.getTitle());
    // TextUtils.isEmpty treats null and "" alike, so either case sends "no aplica".
    LaunchHelper.setEvar(89, !TextUtils.isEmpty(formatViewModel.getContentId()) ? formatViewModel.getContentId() : "no aplica");
    LaunchHelper.setAction("interaccion:row:destacado");
    LaunchHelper.trackActionWithUserInfo(getActivity(), "ClickRowDestacado", null);
  }

  /**
   * The argument key must match the one read in onCreate.
   */
  public static SeriesTabletRowFragment newInstance(RowViewModel rowViewModel) {
    SeriesTabletRowFragment fragment = new SeriesTabletRowFragment();
    Bundle args = new Bundle();
    args.putParcelable("ARGUMENT_ROW_VIEW_MODEL", rowViewModel);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Besides the base reset, clears the items and hides the list, so a stale page is not left on
   * screen.
   */
  @Override public void resetPagination() {
    super.resetPagination();
    adapter.clear();
    recyclerView.setVisibility(View.GONE);
  }

  /**
   * Safe to call before the view exists, as onCreate does, because getView is null-checked; the
   * host is told only when it implements RowDisplayer.
   */
  @Override public void hideRow() {
    View rootView = getView();
    if (rootView != null) {
      rootView.setVisibility(View.GONE);
    }
    FragmentActivity activity = getActivity();
    if (activity != null && activity instanceof RowDisplayer) {
      ((RowDisplayer)activity).onRowHidden();
    }
  }

  @Override protected FragmentSectionListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return FragmentSectionListBinding.inflate(inflater, container, false);
  }

  protected void initViews() {
    recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
    emptyView = binding.getRoot().findViewById(R.id.emptyView);
    progressBar = binding.getRoot().findViewById(R.id.progressBar);
    footerView = binding.getRoot().findViewById(R.id.footer);

    LinearLayoutManager layoutManager;
    // When the base class's injected flag is set, items are laid out as a two-row horizontal grid;
    // otherwise as a vertical list.
    if (injected) {
      layoutManager = new InfiniteGridLayoutManager(getActivity(),
          2,
          LinearLayoutManager.HORIZONTAL, false);
    } else {
      layoutManager = new InfiniteLinearLayoutManager(getActivity(),
          LinearLayoutManager.VERTICAL, false);
    }
    // The divider follows the layout manager's orientation, so it separates items along the scroll
    // axis.
    RecyclerView.ItemDecoration dividerItemDecoration =
        new CustomDividerItemDecoration(recyclerView.getContext(),
            layoutManager.getOrientation());

    if (getActivity() != null) {
      Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_item_decoration);
      if (drawable != null) {
        ((CustomDividerItemDecoration) dividerItemDecoration).setDrawable(drawable);
      }
    }
    recyclerView.addItemDecoration(dividerItemDecoration);
    recyclerView.setLayoutManager(layoutManager);

    // The adapter must be set before updateEmptyState, which reads its item count.
    setupAdapter();
    updateEmptyState();
    setupScrollListener();
  }

  protected void updateEmptyState() {
    // isAdded guards getString below, which needs the fragment attached.
    if (adapter != null && isAdded()) {
      if (adapter.getItemCount() > 0) {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (footerView != null) {
          footerView.setVisibility(View.GONE);
        }
      } else {
        emptyView.setText(getString(R.string.empty_episodes_text));
        emptyView.setVisibility(View.VISIBLE);
        if (footerView != null) {
          footerView.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  protected void setupAdapter() {
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this::openDetail);
  }

  @Override
  public void showPage(List<FormatViewModel> formats, PageInfo pageInfo) {
    // This row only ever shows a single page
    if(pageInfo != null)pageInfo.setHasNext(false);
    // pageInfo is null when the presenter reports a load error.
    handlePageInfo(pageInfo);
    updateLoadingState(false);
    // A non-empty list replaces the items; null or empty clears them, so updateEmptyState then
    // shows the empty view.
    if (formats != null && formats.size() > 0) {
      adapter.replaceItems(formats, false);
    } else {
      adapter.clear();
    }
    updateEmptyState();
  }

  @Override public void onAttach(Context context) {
    // The host context must implement RowDisplayer, or the cast on the next line throws
    // ClassCastException.
    super.onAttach(context);
    ((RowDisplayer) context).getRowsComponent().injectSeriesTabletRowFragment(this);
    // Comes after injection, since presenter is only assigned by the injector.
    presenter.attachView(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      rowViewModel = getArguments().getParcelable("ARGUMENT_ROW_VIEW_MODEL");
    } else {
      hideRow();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // Replaces only the top padding with row_padding_top and keeps the other three sides.
    binding.getRoot()
        .setPadding(binding.getRoot().getPaddingLeft(),
            getResources().getDimensionPixelSize(R.dimen.row_padding_top),
            binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
    return v;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("KEY_CURRENT_SORT", currentSort);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (savedInstanceState == null) {
      currentSort = -1;
    } else {
      currentSort = savedInstanceState.getInt("KEY_CURRENT_SORT");
    }
    initViews();
    // The first page is requested as soon as the views and adapter exist.
    loadNextPage();
  }
}
