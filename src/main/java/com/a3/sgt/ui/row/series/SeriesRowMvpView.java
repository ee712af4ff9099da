/*
 * Callbacks the series row presenter drives: progress, the loaded row with its items, and errors.
 */
package com.a3.sgt.ui.row.series;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

public interface SeriesRowMvpView extends MvpView {

  void showRow(Row row, List items);

  void showError();

  void showProgress();

  void hideProgress();
}
