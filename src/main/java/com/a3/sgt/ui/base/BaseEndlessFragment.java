/*
 * Base for fragments that show a paged list in a RecyclerView and request the next page when the
 * user scrolls to its end. onViewCreated finds the list, empty, progress and footer views.
 * setupRecyclerView then installs the layout manager and a matching decoration, calls the subclass
 * hooks setupViews and initAdapter, attaches the scroll listener and adjusts the bottom padding
 * for casting. The scroll listener, handlePageInfo and resetPagination share the paging state in
 * pageInfo, loading and loadMore: the listener reads it to decide when to call loadNextPage,
 * handlePageInfo updates it with each result, and resetPagination clears it.
 */
package com.a3.sgt.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;
import com.a3.sgt.ui.widget.ItemOffsetDecoration;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseEndlessFragment<T extends ViewBinding> extends BaseSupportFragment<T> {
    protected RecyclerView recyclerView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    protected View footerView;
    /**
     * The scroll listener does nothing while this is true; this class only ever sets it false, in
     * handlePageInfo.
     */
    protected boolean loading;
    /**
     * Page content basic info.
     */
    public PageInfo pageInfo;
    @Inject
    DataManager dataManager;
    protected boolean loadMore = Boolean.TRUE;
    private RecyclerView.OnScrollListener scrollListener;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last nonzero bottom padding seen on the list; -1 means none has been seen yet and is clamped
     * to 0 when written back.
     */
    private int bottomPadding = -1;
    private void applyBottomPadding() {
        if (recyclerView != null) {
            int paddingLeft = recyclerView.getPaddingLeft();
            int paddingRight = recyclerView.getPaddingRight();
            int paddingTop = recyclerView.getPaddingTop();
            if (recyclerView.getPaddingBottom() != 0) {
                bottomPadding = recyclerView.getPaddingBottom();
            }
            // With an active cast connection the bottom padding becomes the
            // player_content_margin_recycler dimension; otherwise the remembered padding is
            // restored, e.g. -1 gives Math.max(0, -1) = 0.
            if (getActivity() != null && getActivity() instanceof ChromecastAbstractActivity
                    && ((ChromecastAbstractActivity) getActivity()).isCastConnected()) {
                int height = (int)getResources().getDimension(R.dimen.player_content_margin_recycler);
                recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, height);
            } else {
                recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, Math.max(0, bottomPadding));
            }
        }
    }
    /**
     * Method to setup content views.
     */
    protected abstract void setupViews();

    /**
     * Implements the initialization of the adapter.
     */
    protected abstract void initAdapter();

    /**
     * Method to load next page.
     */
    protected abstract void loadNextPage();
    /**
     * Creates a new layout manager. Default implementation is Infinite linear layout manager.
     * @return the layout manager
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        InfiniteLinearLayoutManager layoutManager = new InfiniteLinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    /**
     * Replaces the scroll listener.
     */
    protected void resetScrollListener() {
        // Remove old scroll listener
        if (scrollListener != null) {
            // Removing the previous listener keeps a single listener attached; stacked listeners
            // would each call loadNextPage on the same scroll event.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        // Set new scroll listener
        scrollListener =
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Idle until a first page info exists, and while a fetch is marked as
                        // loading.
                        if (pageInfo != null && !loading) {
                            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager linearLayoutManager =
                                        (LinearLayoutManager) recyclerView.getLayoutManager();
                                int itemCount = recyclerView.getAdapter().getItemCount();
                                // GridLayoutManager passes this test too. Example: 20 items and
                                // last visible position 19 give 19 == 20 - 1, so a page is
                                // requested unless pageInfo is the last one.
                                loadMore =
                                        !pageInfo.getLast()
                                                && linearLayoutManager.findLastVisibleItemPosition()
                                                == itemCount - 1;
                            } else {
                                // Other layout managers have no end test, so each scroll event
                                // loads while not loading.
                                loadMore = Boolean.TRUE;
                            }

                            if (loadMore) {
                                loadNextPage();
                            }
                        }
                    }
                };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Setup the recycler view
     */
    protected void setupRecyclerView() {

        RecyclerView.LayoutManager layoutManager = createLayoutManager();

        int orientation = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }

        if (orientation != -1) {
            DividerItemDecoration dividerItemDecoration =
                    new CustomDividerItemDecoration(recyclerView.getContext(), orientation);
            boolean addItemOffset = false;
            Drawable divider = null;
            // Horizontal lists, grid or not, get the horizontal separator; vertical grids get a
            // margin_border_tablet item offset instead of a divider; other vertical lists get the
            // vertical separator.
            if (orientation == RecyclerView.HORIZONTAL) {
                divider =
                        ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_separator);
            } else if (layoutManager instanceof GridLayoutManager) {
                addItemOffset = true;
            } else {
                divider =
                        ContextCompat.getDrawable(getActivity(), R.drawable.vertical_separator);
            }
            if (divider != null) {
                dividerItemDecoration.setDrawable(divider);
            }
            if (addItemOffset) {
                recyclerView.addItemDecoration(new ItemOffsetDecoration((int)recyclerView.getContext().getResources().getDimension(R.dimen.margin_border_tablet)));
            } else {
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }

        // The manager is attached before the subclass hooks run, and the listener and padding come
        // after initAdapter, since the listener reads getAdapter().
        recyclerView.setLayoutManager(layoutManager);
        setupViews();
        initAdapter();
        resetScrollListener();
        applyBottomPadding();
    }

    /**
     * Show or hide loading state views
     *
     * @param isLoading true if loading state
     */
    protected void updateLoadingState(boolean isLoading) {
        // The full-screen progress bar covers only the first load and hides the empty text; later
        // pages show loading through the footer alone. For example, isLoading true with pageInfo
        // set hides the bar and shows the footer.
        if (pageInfo == null && isLoading) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
        if (footerView != null) {
            footerView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reset paging info
     */
    public void resetPagination() {
        // With pageInfo null the listener stays idle until handlePageInfo stores a page, and the
        // next load shows the full-screen progress again.
        pageInfo = null;
        loadMore = Boolean.TRUE;
    }

    /**
     * Handler of the page info.
     *
     * @param newPageInfo the received page info.
     */
    protected void handlePageInfo(@Nullable PageInfo newPageInfo) {
        loading = Boolean.FALSE;
        if (newPageInfo != null) {
            pageInfo = newPageInfo;
        } else if (pageInfo != null) {
            pageInfo.setHasNext(Boolean.FALSE);
            pageInfo.setTotalPages(pageInfo.getPageNumber());
            pageInfo.setLast(Boolean.TRUE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ids missing from the layout leave their fields null; updateLoadingState tolerates that,
        // but setupRecyclerView needs recycler_view and must run after this.
        recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        emptyView = binding.getRoot().findViewById(R.id.text_empty);
        progressBar = binding.getRoot().findViewById(R.id.progress);
        footerView = binding.getRoot().findViewById(R.id.progress_footer);
    }

}
