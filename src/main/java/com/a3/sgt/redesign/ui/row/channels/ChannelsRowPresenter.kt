/*
 * Loads the channels of one row and works out where a tapped channel should open, reporting both
 * results to the attached ChannelsRowMvpView. loadChannels zips the row, fetched by the row title
 * the fragment set earlier, with the channel resources. It maps them to view models on the io
 * scheduler and delivers them on the main thread. loadChannelData asks the channels use case
 * whether a title belongs to the new architecture and turns the answer into navigation data. Every
 * subscription is added to the shared disposables.
 */
package com.a3.sgt.redesign.ui.row.channels

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ChannelRow
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.ui.model.mapper.ChannelMapper
import com.a3.sgt.ui.row.base.RowPresenter
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ChannelsRowPresenter(
    dataManager: DataManager, disposable: CompositeDisposable, dataManagerError: DataManagerError,
    private val mChannelMapper: ChannelMapper, private val mChannelsV2UseCase: ChannelsV2UseCase
) : RowPresenter<ChannelsRowMvpView>(dataManager, disposable, dataManagerError) {

    //region Public methods
    /** Load the channels of a row.
     * @param rowPageId The rows page identifier.
     */
    fun loadChannels(rowPageId: String?) {
        view?.showProgress()
        val rowObservable = dataManager.getChannelsRow(rowTitle)
        val channelResourcesObservable = dataManager.channelResources
        // zip pairs the first row emission with the first resources emission. The row may be null,
        // in which case the mapper gets a null channel list and showChannels gets a null
        // hideTitle.
        val viewModelsObservable = Observable.zip(rowObservable, channelResourcesObservable,
            { channelRow: ChannelRow?, channelResources ->
                Pair(
                    channelRow,
                    mChannelMapper.toChannelViewModelsExcluding(
                        channelRow?.channelList, channelResources, rowPageId
                    )
                )
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .onErrorResumeNext(Function { throwable ->
                handleError(throwable).flatMap { shouldExecute ->
                    if (shouldExecute) {
                        // When handleError emits true, the logout check runs. Either way the
                        // original error is re-emitted, so the subscriber's error branch logs it
                        // and calls showError.
                        executeWithLogoutCheck(null)
                    }
                    Observable.error(throwable)
                }
            })
        disposables.add(viewModelsObservable.subscribe({ channelPair ->
            view?.showChannels(
                channelPair.first?.hideTitle,
                channelPair.second
            )
            view?.hideProgress()
        }, {
            Timber.d(it)
            view?.showError()
        }))
    }

    /** Load channel data to navigate to.
     * @param title The channel title.
     * @param url   The channel url.
     */
    fun loadChannelData(title: String, url: String, mainChannel: Boolean) {
        view?.showProgress()
        val channelsUseCaseObservable =
            mChannelsV2UseCase.isNewArchitectureChannel(title).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // On success the use case's flag is passed through. On failure the view still navigates,
        // with mustNavigate false, so the fragment falls back to ChannelActivity. Progress is
        // hidden in both cases.
        disposables.add(channelsUseCaseObservable.subscribe({ mustNavigate ->
            view?.onNavigate(
                DataForNavigationChannel(mustNavigate, url, mainChannel)
            )
            view?.hideProgress()
        }, {
            view?.onNavigate(
                DataForNavigationChannel(false, url, mainChannel)
            )
            view?.hideProgress()
        }))
    }
    //endregion
}
