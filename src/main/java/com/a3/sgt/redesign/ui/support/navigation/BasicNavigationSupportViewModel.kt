/*
 * Resolves navigation data for channels and promotions and publishes it through LiveData.
 * fetchChannels asks ChannelsV2UseCase whether a channel title uses the new architecture and
 * publishes that flag together with the URL. checkPromotion requests a login navigation response
 * for a row's package and publishes it with the row, showing progress while it waits. Both methods
 * do their work on the io scheduler, observe on the main thread, and add their subscriptions to
 * the injected CompositeDisposable.
 */
package com.a3.sgt.redesign.ui.support.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BasicNavigationSupportViewModel(
    private val _channelsV2UseCase: ChannelsV2UseCase,
    private val _compositeDisposable: CompositeDisposable,
    private val _loginUseCase: LoginUseCase,
) : ViewModel(), BasicNavigationSupportInterface {

    private val promotionLiveData = MutableLiveData<DataForNavigationPromo>()
    private val channelLiveData = MutableLiveData<DataForNavigationChannel>()
    private val uiEvents = MutableLiveData<EventVO>()

    override fun fetchChannels(title: String, url: String, isMainChannel: Boolean) {
        _compositeDisposable.add(
            _channelsV2UseCase.isNewArchitectureChannel(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        channelLiveData.setValue(DataForNavigationChannel(it, url, isMainChannel))
                    },
                    {
                        // On error the channel is treated as not new-architecture, so observers
                        // still receive data with the same URL and main-channel flag.
                        channelLiveData.setValue(DataForNavigationChannel(false, url, isMainChannel))
                    }
                )
        )
    }

    override fun checkPromotion(itemRow: ItemRowVO) {
        // Rows with a null or empty packageId are ignored, so no progress event and no promotion
        // data are emitted.
        if (itemRow.packageId.isNullOrEmpty()) return
        uiEvents.setValue(UiEvent.ProgressView(true))
        // The non-null assertion holds because the check above has already returned for a null
        // packageId.
        val disposable = _loginUseCase.requestLogin(itemRow.packageId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    promotionLiveData.setValue(
                        DataForNavigationPromo(
                            response,
                            itemRow
                        )
                    )
                    // Posted after the promotion value is set, so observers receive the promotion
                    // result before progress is hidden.
                    uiEvents.postValue(UiEvent.ProgressView(false))

                }, { it ->
                    Timber.tag(simpleClassName).e(it)

                    // Any failure maps to PROMOTION_BUY_NOT_PERMITED, so observers get a promotion
                    // result for the row on both paths.
                    promotionLiveData.setValue(
                        DataForNavigationPromo(
                            LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED,
                            itemRow
                        )
                    )
                    uiEvents.postValue(UiEvent.ProgressView(false))
                })
        _compositeDisposable.add(disposable)
    }

    override fun getUiEvents(): LiveData<EventVO> = uiEvents
    override fun getChannelData(): LiveData<DataForNavigationChannel> = channelLiveData

    override fun getPromotionData(): LiveData<DataForNavigationPromo> = promotionLiveData

    /**
     * Pairs the login navigation response with the row it was requested for, so the observer can
     * act on that row.
     */
    data class DataForNavigationPromo(
        val navigationResponse: LoginNavigationResponse,
        val itemRow: ItemRowVO
    )
}
