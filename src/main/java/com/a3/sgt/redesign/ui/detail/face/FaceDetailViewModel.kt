/*
 * Loads a face detail page by URL and publishes it to the screen. loadFace stores the URL and
 * calls fetchFaceDetail. fetchFaceDetail shows progress and fetches the page on the io scheduler.
 * Inside map it fills tabs, launchMetric and the ad stream as side effects. It then delivers the
 * mapped header on the main thread. Progress is switched off on success and on error. Every
 * subscription goes into the injected CompositeDisposable, which onCleared empties.
 */
package com.a3.sgt.redesign.ui.detail.face

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.FaceDetailHeaderVO
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.UiEvent.ProgressView
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.mapper.detail.face.FaceDetailMapper
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.FaceDetailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FaceDetailViewModel(
    private val disposables: CompositeDisposable,
    private val faceDetailUseCase: FaceDetailUseCase,
    private val faceDetailMapper: FaceDetailMapper,
    private val advGoogleMapper: AdvGoogleMapper,
    private val tabManager: TabManager,
    private val tempPageMetricMapper: TempPageMetricMapper,
) : ViewModel(), FaceDetailInterface {
    private val headerLiveData: MutableLiveData<FaceDetailHeaderVO> = MutableLiveData()
    private val advGoogleLiveData: MutableLiveData<AdvGoogle?> = MutableLiveData()
    private val progressLiveData: MutableLiveData<ProgressView> = MutableLiveData()
    /**
     * These are plain vars, not LiveData, and are set inside the map step on the io thread before
     * the header value is delivered, so readers should read them after the header arrives.
     */
    override var tabs: List<TabDataVO>? = null
    override var launchMetric: LaunchMetric? = null
    private var currentUrl: String? = null

    override val header: LiveData<FaceDetailHeaderVO>
        get() = headerLiveData

    override val progress: LiveData<ProgressView>
        get() = progressLiveData

    override val advGoogle: LiveData<AdvGoogle?>
        get() = advGoogleLiveData

    private fun fetchFaceDetail(
        url: String?,
        reloadPage: Boolean,
    ) {
        // A null URL leaves every stream untouched, so progress is never shown.
        if (url == null) {
            return
        }

        // setValue requires the main thread, so loadFace must be called from it. Both subscriber
        // branches reset this value.
        progressLiveData.value = ProgressView(true)

        // Each call adds a new subscription and does not cancel earlier ones, so a slower earlier
        // fetch can deliver after a newer one.
        disposables.add(
            faceDetailUseCase.getFaceDetailPageMobile(url)
                .map {
                    launchMetric = LaunchMetric(tempPageMetricMapper.faceDetailMetrics(it), reloadPage)
                    tabs = tabManager.getFaceTabs(it)
                    // postValue is used because this map runs on the io thread, where
                    // LiveData.setValue would throw.
                    advGoogleLiveData.postValue(advGoogleMapper.toAdvGoogle(it.advGoogle))
                    faceDetailMapper.map(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { vo ->
                        headerLiveData.value = vo
                        // The progress change is posted, so observers receive the header before
                        // progress false.
                        progressLiveData.postValue(ProgressView(false))
                    },
                    { e ->
                        Timber.tag(this.simpleClassName).e(e)
                        progressLiveData.postValue(ProgressView(false))
                    },
                ),
        )
    }

    override fun loadFace(
        url: String?,
        reloadPage: Boolean,
    ) {
        // A null URL is ignored without changing currentUrl.
        url?.let {
            currentUrl = url
            fetchFaceDetail(currentUrl, reloadPage)
        }
    }

    override fun onCleared() {
        // clear cancels pending fetches but keeps the container usable, unlike dispose.
        disposables.clear()
        super.onCleared()
    }
}
