/*
 * Loads a single aggregator page for a detail screen and exposes it as read-only properties plus
 * two LiveData signals. load records the href and calls requestPage, which fetches the page
 * through the use case on the io scheduler, maps it and delivers it on the main thread. bindPage
 * copies the title, blur flag, image URL and metrics before loadedLiveData turns true, so
 * observers reacting to that signal read the new values. Failures are logged and reported through
 * errorLiveData. Every subscription joins the injected CompositeDisposable, which onCleared
 * clears.
 */
package com.a3.sgt.redesign.ui.rowdetail.aggregator

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.a3.sgt.ui.model.AggregatorPage
import com.a3.sgt.ui.util.ImageUtils
import com.a3.sgt.ui.util.metrics.PageMetricMapper
import com.a3.sgt.ui.util.metrics.ScreenMetrics
import com.velrilix.atresplayercore.usecase.usecase.AggregatorUseCase
import com.a3.sgt.utils.ImageType
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import mainthread.MainSchedulerProvider
import mappers.AggregatorPageMapper
import schedulers.SchedulerProvider
import tags.TagProvider

class  AggregatorDetailPresenterImpl(
    private val _resources: Resources,
    private val _compositeDisposable: CompositeDisposable,
    private val _aggregatorUseCase: AggregatorUseCase,
    private val _aggregatorPageMapper: AggregatorPageMapper,
    private val _pageMetricMapper: PageMetricMapper
) : AggregatorDetailPresenter, ViewModel() {

    private var trackingEnabled: Boolean? = null
    private var pageUrl: String? = null
    private val _loadedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val loadedLiveData: LiveData<Boolean>
        get() = _loadedLiveData
    private val _errorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val errorLiveData: LiveData<Boolean>
        get() = _errorLiveData
    private var currentPage: AggregatorPage? = null
    override var isImageBlur: Boolean = false
        private set
    override var title: String = ""
        private set
    override var imageUrl: String = ""
        private set
    override var pageMetrics: ScreenMetrics? = null
        private set

    override val page: AggregatorPage?
        get() = currentPage

    /**
     * Tablets get the horizontal clean image and other devices the vertical clean one, each with
     * its own number passed to ImageUtils.buildUrl; the isTablet resource boolean decides which.
     */
    private fun buildImageUrl(page: AggregatorPage): String? {
        return if (_resources.getBoolean(R.bool.isTablet)) {
            ImageUtils.buildUrl(page.image.getImage(ImageType.HORIZONTAL_CLEAN), 13)
        } else {
            ImageUtils.buildUrl(page.image.getImage(ImageType.VERTICAL_CLEAN), 15)
        }
    }

    private fun requestPage() {
        // With no stored href nothing is requested, and neither LiveData changes.
        pageUrl?.let { url ->
            _aggregatorUseCase.getPage(url)
                .map {
                    _aggregatorPageMapper.toPage(it)
                }
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.main())
                .apply {
                    // The subscription is added to the injected CompositeDisposable, which
                    // onCleared clears.
                    _compositeDisposable.add(
                        subscribe({ page ->
                            bindPage(page)
                            // This is set after bindPage, so an observer that reads title,
                            // imageUrl or page on this signal sees the freshly bound page.
                            _loadedLiveData.value = true
                        }, { error ->
                            Logger.tag(TagProvider.getTag(this@AggregatorDetailPresenterImpl))
                                .error(error)
                            // Only the error flag is raised here; the previously bound properties
                            // and loadedLiveData keep their old values.
                            _errorLiveData.value = true
                        })
                    )
                }
        }
    }

    private fun bindPage(page: AggregatorPage) {
        currentPage = page
        isImageBlur = page.imageBlur
        title = page.title
        // A null URL from buildImageUrl is stored as an empty string, so imageUrl is never null.
        imageUrl = buildImageUrl(page) ?: ""
        pageMetrics = _pageMetricMapper.toMetrics(page)
    }

    override fun load(href: String?, trackingEnabled: Boolean?) {
        // A null href keeps the previous pageUrl, so load(null, …) requests the last page again,
        // or does nothing if no href was ever given.
        href?.let { pageUrl = href }
        trackingEnabled?.let { this.trackingEnabled = trackingEnabled }
        requestPage()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Each lifecycle override only forwards to the AggregatorDetailPresenter implementation.
        super<AggregatorDetailPresenter>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<AggregatorDetailPresenter>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<AggregatorDetailPresenter>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<AggregatorDetailPresenter>.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<AggregatorDetailPresenter>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<AggregatorDetailPresenter>.onStop(owner)
    }

    override fun onCleared() {
        _compositeDisposable.clear()
        super.onCleared()
    }

    companion object
}
