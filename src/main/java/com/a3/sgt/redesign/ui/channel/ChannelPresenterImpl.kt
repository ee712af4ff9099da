/*
 * ViewModel that loads the channel page again each time the current local profile emits, and
 * publishes the result through pageData. The owner's onCreate starts the subscription, which needs
 * setChannelUrl to have run first. A missing URL or a failed page request ends the stream, and the
 * error is only logged. Work runs on the IO scheduler and results are delivered on the main
 * thread. All subscriptions are disposed when the ViewModel is cleared.
 */
package com.a3.sgt.redesign.ui.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.data.model.Page
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.mapper.ProfileVOMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ChannelPresenterImpl(
    _profileUseCase: ProfileUseCase,
    _profileMapper: ProfileVOMapper,
    _dataManager: DataManager,
    _compositeDisposable: CompositeDisposable
) : ViewModel(), ChannelPresenter {

    private var channelUrl: String? = null
    private val profileUseCase: ProfileUseCase = _profileUseCase
    private val profileMapper: ProfileVOMapper = _profileMapper
    private val dataManager: DataManager = _dataManager
    private val disposables: CompositeDisposable = _compositeDisposable
    private val pageLiveData = MutableLiveData<Page>()
    private var profileDisposable: Disposable? = null
    override val pageData: LiveData<Page>
        get() = pageLiveData

    private fun subscribeToProfile() {
        // onCreate can run again for a new owner while this ViewModel survives, so the previous
        // subscription is removed from the composite before a new one is added.
        profileDisposable?.let { disposables.remove(it) }
        disposables.add(profileUseCase.getObserverLocalCurrentProfile()
            .map { profileMapper.mapProfile(it) }
            .onErrorReturnItem(ProfileVO.unLoggedProfile)
            .flatMap {
                channelUrl?.let { url ->
                    dataManager.getPage(url)
                } ?: Observable.error(Exception())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.tag(simpleClassName).d("$it")
                pageLiveData.value = it
            }) {
                Timber.tag(simpleClassName).d(it)
            }.also { profileDisposable = it })
    }

    override fun setChannelUrl(channelUrl: String) {
        this.channelUrl = channelUrl
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subscribeToProfile()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
