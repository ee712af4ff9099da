/*
 * Loads a tag page through TagDetailUseCase and spreads the result over several outputs. The
 * mapping step runs on an io thread: it stores the launch metric and tabs as plain properties and
 * posts the ad data. The mapped header is then set on the main thread. Progress is switched on
 * before the request and off after success or failure. Each subscription is added to the injected
 * CompositeDisposable.
 */
package com.a3.sgt.redesign.ui.detail.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.TagDetailHeaderVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.mapper.detail.face.TagDetailMapper
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.TagDetailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TagDetailViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _tagDetailUseCase: TagDetailUseCase,
    private val _advGoogleMapper: AdvGoogleMapper,
    private val _tagDetailMapper: TagDetailMapper,
    private val _tabManager: TabManager,
    private val _tempPageMetricMapper: TempPageMetricMapper
) : ViewModel(), TagDetailInterface {

    private var tagId: String? = null

    override var tabs: List<TabDataVO>? = null
        private set
    override var launchMetric: LaunchMetric? = null
        private set

    override val headerData: LiveData<TagDetailHeaderVO>
        get() = headerLiveData
    override val progressState: LiveData<UiEvent.ProgressView>
        get() = progressLiveData
    override val advGoogle: LiveData<AdvGoogle?>
        get() = advGoogleLiveData

    private val headerLiveData = MutableLiveData<TagDetailHeaderVO>()
    private val advGoogleLiveData = MutableLiveData<AdvGoogle?>()
    private val progressLiveData = MutableLiveData<UiEvent.ProgressView>()

    private fun loadTagPage(id: String?, mustLaunch: Boolean) {
        if (id == null) return
        // This is set synchronously with value, so loadTag must be called on the main thread.
        progressLiveData.value = UiEvent.ProgressView(true)
        val disposable = _tagDetailUseCase.getTags(id)
            .map { page ->
                launchMetric = LaunchMetric(_tempPageMetricMapper.tagDetailMetrics(page), mustLaunch)
                tabs = _tabManager.getTagTabs(page)
                advGoogleLiveData.postValue(_advGoogleMapper.toAdvGoogle(page.advGoogle))
                _tagDetailMapper.map(page)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                headerLiveData.value = it
                // Both the success and the error branch end progress, so the indicator stops
                // however the request finishes.
                progressLiveData.postValue(UiEvent.ProgressView(false))
            }) {
                Timber.tag(this.simpleClassName).e(it)
                progressLiveData.postValue(UiEvent.ProgressView(false))
            }
        _compositeDisposable.add(disposable)
    }

    override fun loadTag(tagId: String?, mustLaunch: Boolean) {
        if (tagId == null) return
        // The id is stored only after the null check, so a null call leaves the previous tag and
        // its loaded data in place.
        this.tagId = tagId
        loadTagPage(tagId, mustLaunch)
    }

}
