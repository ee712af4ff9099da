package com.a3.sgt.ui.ads

import com.a3.sgt.ui.base.MvpView

interface AdsFragmentMvp : MvpView {
    fun loadAd(position: Int)
    fun hideAd()
}
