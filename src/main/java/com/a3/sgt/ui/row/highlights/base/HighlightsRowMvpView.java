/*
 * Callbacks the highlights presenter makes on its view: show items, show or hide progress, or
 * report an error.
 */
package com.a3.sgt.ui.row.highlights.base;

import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface HighlightsRowMvpView extends MvpView {

    void showHighlights(List highlightViewModelList);

    void hideProgress();

    void showProgress();

    void showError();
}
