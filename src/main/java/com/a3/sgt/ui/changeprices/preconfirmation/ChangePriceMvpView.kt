/*
 * Contract the fragment implements: loaded changes (null means none), a loading toggle, and
 * completion.
 */
package com.a3.sgt.ui.changeprices.preconfirmation

import com.a3.sgt.data.model.ChangePriceVO
import com.a3.sgt.ui.base.MvpView

interface ChangePriceMvpView : MvpView {
    fun onChangePricesLoaded(changePrices: List<ChangePriceVO>?)

    fun showLoading(show: Boolean)
    fun onChangePricesDone()
}
