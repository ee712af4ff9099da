/*
 * Base fragment for an endless, paged list in which a subclass supplies the adapter and a list
 * manager. Both are built in onViewCreated, so loadNextPage, onItemsLoaded and setupAdapter must
 * not run before that. loadNextPage asks the list manager for the next page under getListKey.
 * onItemsLoaded takes the result, stores its page info, appends or clears the rows and then
 * updates the empty view. The loading flags and pageInfo are BaseEndlessFragment fields that are
 * set here around each request.
 */
package com.a3.sgt.ui.myatresplayer.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.injector.component.MyAtresplayerComponent;
import com.a3.sgt.ui.base.BaseEndlessFragment;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class MyAtresplayerFragment<T, K extends ViewBinding> extends BaseEndlessFragment<K> implements MyAtresplayerMvpView<T>, OnItemClickListener<T> {
    private InfiniteBaseAdapter adapter;
    private MyAtresplayerListManager listManager;

    public CompositeDisposable disposables = new CompositeDisposable();

    protected abstract InfiniteBaseAdapter createAdapter();

    protected abstract MyAtresplayerListManager createListManager();

    @Override
    protected void updateEmptyVisibility() {
        if (emptyView != null && adapter != null) {
            emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupAdapter() {
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    protected abstract String getListKey();

    public abstract boolean isEmptyStateEnabled();

    public abstract void setLoadingState(boolean isLoading);

    public abstract void onRefreshStarted();

    public abstract void onRefreshFinished();

    protected MyAtresplayerComponent getComponent() {
        if (getActivity() != null) {
            // Assumes the host activity implements MyAtresplayerDisplayer, since any other host
            // throws ClassCastException; a detached fragment gets null.
            return ((MyAtresplayerDisplayer) getActivity()).getComponent();
        }
        return null;
    }

    @Override
    public void onItemsLoaded(List list, PageInfo pageInfo) {
        updatePageInfo(pageInfo);
        setLoading(false);
        // this.pageInfo is read after updatePageInfo has run. Items are appended when the page has
        // any, or when a stored page info exists but none came with this page; otherwise the list
        // is emptied and the empty view shown.
        if ((list != null && list.size() > 0) || (this.pageInfo != null && pageInfo == null)) {
            // The second argument is true only if the stored page info says another page follows.
            adapter.addItems(list, this.pageInfo != null && this.pageInfo.getHasNext());
        } else {
            adapter.clear();
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        updateEmptyVisibility();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = createAdapter();
        listManager = createListManager();
        initViews();
    }

    @Override
    public void onRestoreState(SparseArray parcelableSparseArray) {

    }

    @Override
    protected void loadNextPage() {
        setLoading(true);
        loadingMore = true;
        // Pages are numbered from zero and fetched ten at a time: with no page info the request is
        // for page 0, and after page 2 it is for page 3.
        listManager.loadPage(getListKey(), pageInfo == null ? 0 : pageInfo.getPageNumber() + 1, 10);
    }
}
