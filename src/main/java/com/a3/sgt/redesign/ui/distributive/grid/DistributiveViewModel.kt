/*
 * Resolves a distributive page into the URL and title a grid should show, and exposes them with
 * progress state through LiveData. load routes to one of two paths. On the aggregator path, the
 * page is fetched through the use case and its first row's href becomes the grid URL. On the
 * direct path, the URL is used as given. Both paths replace launchMetric before data is emitted,
 * and on the aggregator path it is set inside the stream; subscriptions are held in the injected
 * CompositeDisposable and cleared when the ViewModel is cleared.
 */
package com.a3.sgt.redesign.ui.distributive.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DistributiveViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _aggregatorUseCase: AggregatorUseCase,
    private val _tempPageMetricMapper: TempPageMetricMapper
) : ViewModel(), DistributiveInterface {

    override var launchMetric: LaunchMetric? = null
        private set

    /**
     * Only stored and returned here; nothing in this class reads or resets it.
     */
    private var reloadRequired = false
    override var isReloadRequired: Boolean
        get() = reloadRequired
        set(value) {
            reloadRequired = value
        }

    private val dataLiveData: MutableLiveData<DataForGrid> = MutableLiveData()
    override val data: LiveData<DataForGrid> get() = dataLiveData

    private val progressLiveData: MutableLiveData<UiEvent.ProgressView> = MutableLiveData()
    override val progressEvents: LiveData<UiEvent.ProgressView> get() = progressLiveData

    override fun load(url: String?, title: String?, mustLaunch: Boolean, isUrlPage: Boolean) {
        // With a null url or title nothing happens: no progress event and no data are sent, and
        // launchMetric keeps its previous value.
        if (url != null && title != null) {
            if (isUrlPage) {
                loadAggregatorPage(url, title, mustLaunch)
            } else {
                loadDirectPage(url, title, mustLaunch)
            }
        }
    }

    private fun loadAggregatorPage(url: String, title: String, mustLaunch: Boolean) {
        // Set synchronously so the spinner shows at once; both subscribe branches post false to
        // hide it.
        progressLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _aggregatorUseCase.getPage(url)
                .map { page ->
                    // Build launch metric in the same operator chain (runs on IO thread)
                    launchMetric = LaunchMetric(
                        pageMetric = _tempPageMetricMapper.aggregatorMetrics(page),
                        mustLaunch = mustLaunch
                    )
                    page
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { page ->
                        val firstRow = page.rows?.firstOrNull()
                        // No data is emitted when rows is null or empty or the first row has no
                        // href, but progress is still hidden; for example, rows [A(href=null), B]
                        // yield nothing even though B exists.
                        firstRow?.href?.let { firstRowUrl ->
                            dataLiveData.value = DataForGrid(firstRowUrl, title)
                        }
                        progressLiveData.postValue(UiEvent.ProgressView(false))
                    },
                    { error ->
                        Timber.tag(this.simpleClassName).e(error)
                        progressLiveData.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    private fun loadDirectPage(url: String, title: String, mustLaunch: Boolean) {
        // Build launch metric synchronously: no network call here
        val pathSegment = LaunchHelper.toPathSegment(title)
        // Overwrites any metric left from an earlier load, so a reader sees the one for the latest
        // call.
        launchMetric = LaunchMetric(
            pageMetric = _tempPageMetricMapper.buildFromUrlAndTitle(pathSegment, title),
            mustLaunch = mustLaunch
        )
        dataLiveData.value = DataForGrid(url, title)
    }

    override fun onCleared() {
        _compositeDisposable.clear()
        super.onCleared()
    }

    data class DataForGrid(
        val url: String,
        val title: String
    )
}
