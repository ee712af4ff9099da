/*
 * Defines the callbacks the aggregator row presenter uses to report progress, errors and a loaded
 * row.
 */
package com.a3.sgt.redesign.ui.row.aggregator

import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.AggregatorRowViewModel

interface AggregatorRowMvpView : MvpView {

    fun showProgress()
    fun hideProgress()
    fun showError()

    fun showRow(row: Row, aggregatorRowViewModel: AggregatorRowViewModel)
}
