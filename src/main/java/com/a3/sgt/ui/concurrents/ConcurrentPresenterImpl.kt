/*
 * Produces the ConcurrentData that the concurrent-playback screen shows and publishes it through a
 * LiveData. Both entry points build a Single of a text type, either mapped from the current
 * profile's options or fixed at EXCEEDED, and hand it to subscribeToData. That method fetches the
 * text for the type and device count on the io scheduler and delivers results on the main thread.
 * Every subscription joins the injected CompositeDisposable, which onCleared clears. Any error
 * turns into a NOT_AVAILABLE value with empty text instead of propagating.
 */
package com.a3.sgt.ui.concurrents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType
import com.velrilix.atresplayercore.usecase.entity.ProfileConcurrentOptions
import com.velrilix.atresplayercore.usecase.usecase.ConcurrentPlaybackUseCase
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ConcurrentPresenterImpl @Inject constructor(
        private val mCompositeDisposable: CompositeDisposable,
        private val mProfileUseCase: ProfileUseCase,
    private val mConcurrentPlaybackUseCase: ConcurrentPlaybackUseCase,
) : ViewModel(),
    ConcurrentPresenter {
    /**
     * Holds only the latest value, so a later result overwrites an earlier one.
     */
    private val liveData = MutableLiveData<ConcurrentData>()

    override fun checkProfileOptions(maxDevices: Int) {
        // The profile's option decides which text type is requested; for example, CHANGE requests
        // CHANGE_PROFILE text.
        val profilePlaybackTextType = mProfileUseCase.getCurrentProfile()
            .map { options -> options.toTextType() }

        mCompositeDisposable.add(
            subscribeToData(profilePlaybackTextType, maxDevices),
        )
    }

    override fun checkExceeded(maxDevices: Int) {
        mCompositeDisposable.add(
            subscribeToData(Single.just(ConcurrentTextType.EXCEEDED), maxDevices),
        )
    }

    private fun subscribeToData(profilePlaybackTextType: Single<ConcurrentTextType>, maxDevices: Int): Disposable {
        return profilePlaybackTextType
            .flatMapObservable { createDataObservable(maxDevices, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::postData, this::postUnavailable)
    }

    private fun createDataObservable(maxDevices: Int, textType: ConcurrentTextType) = mConcurrentPlaybackUseCase
        .getConcurrentPlaybackText(
            concurrentTextType = textType,
            max = maxDevices,
        )
        .map { text ->
            textType.toConcurrentData(text = text)
        }

    private fun ConcurrentTextType.toConcurrentData(text: String): ConcurrentData {
        return ConcurrentData(
            concurrentTextType = this,
            concurrentText = text,
        )
    }

    private fun postData(data: ConcurrentData) {
        liveData.value = data
    }

    private fun postUnavailable(error: Throwable) {
        // The error itself is discarded; the view receives only NOT_AVAILABLE with empty text.
        liveData.value = ConcurrentData(
            concurrentTextType = ConcurrentTextType.NOT_AVAILABLE,
            concurrentText = "",
        )
    }

    /**
     * The when is exhaustive, so a new option added to the enum fails compilation until it is
     * mapped here. CLOSE is the only option mapped to NOT_AVAILABLE.
     */
    private fun ProfileConcurrentOptions.toTextType(): ConcurrentTextType {
        return when (this) {
            ProfileConcurrentOptions.CLOSE -> ConcurrentTextType.NOT_AVAILABLE
            ProfileConcurrentOptions.CHANGE -> ConcurrentTextType.CHANGE_PROFILE
            ProfileConcurrentOptions.CREATE -> ConcurrentTextType.CREATE_PROFILE
            ProfileConcurrentOptions.CREATE_OR_CHANGE -> ConcurrentTextType.CREATE_CHANGE_PROFILE
            ProfileConcurrentOptions.SUBSCRIPTION -> ConcurrentTextType.SUBSCRIBE
        }
    }

    override fun getData(): LiveData<ConcurrentData> = liveData

    override fun onCleared() {
        // Disposes running fetches so nothing writes to liveData after the ViewModel is gone,
        // while leaving the container reusable.
        mCompositeDisposable.clear()
        super.onCleared()
    }
}
