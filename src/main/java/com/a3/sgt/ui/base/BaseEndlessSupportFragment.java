/*
 * Leaner base for paged RecyclerView fragments that leaves view lookup and list setup to
 * subclasses and supplies only the paging logic. setupScrollListener attaches a listener that
 * calls loadNextPage at the end of the list, handlePageInfo records each result and clears the
 * loading flag, resetPagination starts over, and updateLoadingState switches between full-screen
 * progress and the footer. This class never assigns recyclerView or the other view fields, so they
 * must be set before setupScrollListener is called.
 */
package com.a3.sgt.ui.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.PageInfo;

import javax.inject.Inject;

public abstract class BaseEndlessSupportFragment<T extends ViewBinding> extends BaseSupportFragment<T> {
    protected RecyclerView recyclerView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    protected View footerView;
    protected boolean loading;
    /**
     * Page content basic info.
     */
    public PageInfo pageInfo;
    @Inject
    DataManager dataManager;
    protected boolean loadMore = Boolean.TRUE;

    /**
     * Setup the default scroll listener
     */
    protected void setupScrollListener() {
        // Each call adds a new listener without removing earlier ones, so calling it twice makes
        // every scroll event at the end call loadNextPage twice.
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        if (pageInfo != null && !loading) {
                            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager linearLayoutManager =
                                        (LinearLayoutManager) recyclerView.getLayoutManager();
                                int itemCount = recyclerView.getAdapter().getItemCount();
                                // Example: 20 items, last visible position 19 and last false set
                                // loadMore; for non-linear managers it is always true.
                                loadMore =
                                        !pageInfo.getLast()
                                                && linearLayoutManager.findLastVisibleItemPosition()
                                                == itemCount - 1;
                            } else {
                                loadMore = Boolean.TRUE;
                            }

                            // Besides loadMore, pageInfo must also report a next page, so a page
                            // with last false but hasNext false stops loading.
                            if (loadMore && (pageInfo == null || pageInfo.getHasNext())) {
                                loadNextPage();
                            }
                        }
                    }
                });
    }

    /**
     * Show or hide loading state views
     *
     * @param isLoading true if loading state
     */
    protected void updateLoadingState(boolean isLoading) {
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
        pageInfo = null;
        loadMore = Boolean.TRUE;
    }

    /**
     * Handler of the page info.
     *
     * @param newPageInfo the received page info.
     */
    protected void handlePageInfo(@Nullable PageInfo newPageInfo) {
        // A null result after earlier pages marks the current page final (totalPages set to its
        // number, hasNext false, last true), which fails both tests in the listener.
        loading = Boolean.FALSE;
        if (newPageInfo != null) {
            pageInfo = newPageInfo;
        } else if (pageInfo != null) {
            pageInfo.setHasNext(Boolean.FALSE);
            pageInfo.setTotalPages(pageInfo.getPageNumber());
            pageInfo.setLast(Boolean.TRUE);
        }
    }

    /**
     * Method to load next page.
     */
    protected abstract void loadNextPage();
}
