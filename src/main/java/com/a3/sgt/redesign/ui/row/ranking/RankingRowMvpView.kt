/*
 * Declares the progress, error and row-display callbacks that a ranking row view must implement.
 */
package com.a3.sgt.redesign.ui.row.ranking

import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.RankingRowViewModel

interface RankingRowMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showRows(row: Row, rankingRowViewModel: RankingRowViewModel)
}
