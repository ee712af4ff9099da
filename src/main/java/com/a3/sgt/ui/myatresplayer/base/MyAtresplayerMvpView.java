/*
 * Callbacks a paged list view receives: a loaded page with its page info, the end of loading, and
 * saved state.
 */
package com.a3.sgt.ui.myatresplayer.base;

import android.util.SparseArray;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface MyAtresplayerMvpView<T> extends MvpView {
    void hideProgress();

    void onItemsLoaded(List<T> model, PageInfo pageInfo);

    void onRestoreState(SparseArray parcelableSparseArray);
}
