/*
 * Shows one row's items as a paged list, requesting ten items at a time through the presenter and
 * rendering each result into the adapter. onAttach injects the fragment from the host's genres
 * component and attaches the presenter. onCreate reads the row and home flag from the arguments,
 * and onViewCreated builds the recycler view and requests the first page. loadNextPage and
 * showItems share the loading flags and page info kept by the base endless fragment, and item
 * clicks go back to the host activity through TagsDistribDisplayer.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.databinding.FragmentGenresListBinding;
import com.a3.sgt.ui.base.BaseEndlessFragment;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.model.GenreViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tagsdistrib.TagsDistribDisplayer;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter.TagsDistribAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

public class TagsDistribListFragment extends BaseEndlessFragment<FragmentGenresListBinding> implements TagsDistribListMvp {

    private static final String ARGUMENT_ROW_VIEW_MODEL = "ARGUMENT_ROW_VIEW_MODEL";
    private static final String ARGUMENT_IS_HOME = "ARGUMENT_IS_HOME";
    private static final String KEY_CURRENT_SORT = "KEY_CURRENT_SORT";

    TagsDistribListPresenter presenter;

    private RowViewModel rowViewModel;
    TagsDistribAdapter adapter;
    Navigator navigator;
    private boolean isHome;

    private int currentSort = -1;

    /**
     * Identifies the last request sent, so loadNextPage can drop a repeat of it.
     */
    private String lastRequestKey = "";
    private String sortBy = "";

    public static TagsDistribListFragment newInstance(RowViewModel viewModel, boolean isHome) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_ROW_VIEW_MODEL, viewModel);
        arguments.putBoolean(ARGUMENT_IS_HOME, isHome);
        TagsDistribListFragment fragment = new TagsDistribListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadNextPage() {
        // The key is url + "sortBy" + sortBy + "page" + the next page number. With url u, an empty
        // sortBy and no page info yet it is usortBypage0, and once page 0 has loaded it becomes
        // usortBypage1.
        String nextRequestKey = rowViewModel.getUrl() + "sortBy" + sortBy + "page" + String.valueOf((pageInfo != null ? (pageInfo.getPageNumber() + 1) : 0));

        // An identical key is sent again only when loadMore is set, so repeated scroll callbacks
        // do not request the same page twice.
        if (loadMore || !lastRequestKey.equals(nextRequestKey)) {
            boolean recommendedSelected = sortBy.equals(getString(R.string.collection_recommended));
            String url = recommendedSelected ?
                rowViewModel.getUrlRecommended() : rowViewModel.getUrl();

            if (!TextUtils.isEmpty(url)) {
                updateLoadingState(true);
                loading = true;
                // Page numbers start at 0 and the page size is fixed at 10, which showItems relies
                // on to decide whether more pages may follow.
                presenter.loadRows(url, sortBy, pageInfo != null ? (pageInfo.getPageNumber() + 1) : 0, 10, recommendedSelected);
            } else {
                // With no URL the list is cleared and hidden instead. The key is still recorded
                // below, so the same empty request is not retried.
                resetPagination();
            }

            lastRequestKey = nextRequestKey;
        }
    }

    @Override
    protected void setupRecyclerView() {
        LinearLayoutManager layoutManager;
        // The injected flag from the base class selects a three-column grid. Otherwise a
        // single-column list with a divider between rows is used.
        if (injected) {
            layoutManager = new InfiniteGridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new InfiniteLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

            //Add divider
            DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
            Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(),
                R.drawable.divider_item_decoration_vod_grid);
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable);
            }
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        recyclerView.setLayoutManager(layoutManager);

        setupViews();

        // The adapter is attached in setupViews before the empty state is evaluated, and the
        // scroll listener is reset last so paging uses the new layout manager.
        initAdapter();

        //add pagination
        resetScrollListener();
    }

    @Override
    protected void initAdapter() {
        if (adapter != null && isAdded()) {

            // With items, the list shows and the footer hides. With none, the no-content message
            // and the footer show instead.
            if (adapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
            } else {
                emptyView.setText(getString(R.string.scheduled_error_no_content));
                emptyView.setVisibility(View.VISIBLE);
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void resetPagination() {
        super.resetPagination();
        // Clears items already shown and hides the list, on top of the base class's paging reset.
        adapter.clear();

        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void setupViews() {
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((tag, position1) -> onGenreSelected(tag, position1));
    }

    /**
     * The host activity must implement TagsDistribDisplayer; any other host fails here with a
     * ClassCastException.
     */
    private void onGenreSelected(GenreViewModel viewModel, int position) {
        ((TagsDistribDisplayer) getActivity()).onGenreClick(viewModel, position);
    }

    @Override
    protected FragmentGenresListBinding inflateBinding(LayoutInflater inflater,
                                                       ViewGroup container,
                                                       Bundle savedInstanceState) {
        return FragmentGenresListBinding.inflate(inflater, container, false);
    }

    @Override
    public void showItems(List<GenreViewModel> viewModels, PageInfo pageInfo) {
        handlePageInfo(pageInfo);

        updateLoadingState(false);

        if (viewModels != null && viewModels.size() > 0) {

            // A full page of 10 may have a successor, so the page info's hasNext decides whether
            // to offer more, except on home, where paging stays off. A shorter page is treated as
            // the last.
            if (viewModels.size() == 10) {
                adapter.replaceItems(viewModels, !isHome ? pageInfo.getHasNext() : false);
            } else {
                adapter.replaceItems(viewModels, false);
            }
        } else {
            // An empty or null result is passed on with paging off when the adapter already holds
            // data. Otherwise the adapter is simply cleared.
            if (adapter.getDataCount() > 0) {
                adapter.replaceItems(viewModels, false);
            } else {
                adapter.clear();
            }
        }

        initAdapter();
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must implement TagsDistribDisplayer and have its genres component already
        // built, since injection happens right after this call.
        super.onAttach(activity);

        ((TagsDistribDisplayer)activity).getGenresComponent()
                .injectTagsDistribListFragment(this);

        // Runs after injection, the only place in this class that could set presenter.
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rowViewModel = getArguments().getParcelable(ARGUMENT_ROW_VIEW_MODEL);
        isHome = getArguments().getBoolean(ARGUMENT_IS_HOME);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Home lists get a top padding of the CM dimension, and the other paddings are kept.
        if (isHome) {
            binding.getRoot()
                    .setPadding(binding.getRoot().getPaddingLeft(),
                            getResources().getDimensionPixelSize(R.dimen.CM),
                            binding.getRoot().getPaddingRight(),
                            binding.getRoot().getPaddingBottom());
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_SORT, currentSort);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh start has no sort, and after recreation the saved sort is restored.
        if (savedInstanceState == null) {
            currentSort = -1;
        } else {
            currentSort = savedInstanceState.getInt(KEY_CURRENT_SORT);
        }

        setupRecyclerView();

        // Runs after setup because an empty URL makes loadNextPage clear the adapter and hide the
        // recycler view.
        loadNextPage();
    }
}
