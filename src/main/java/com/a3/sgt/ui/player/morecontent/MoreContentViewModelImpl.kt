/*
 * Holds the state behind the more-content screens. setContent stores a MoreContent and resets the
 * detail and row-loading flags. Depending on the content type it then publishes a title and may
 * fetch the format detail on an IO thread, mapping the result onto preview on the main thread.
 * mapRow later turns a fetched row into a RecommendedRowItem routed by the same type, and
 * onDetailClicked emits the stored format URL. Subscriptions collect in the injected
 * CompositeDisposable, which onCleared releases.
 */
package com.a3.sgt.ui.player.morecontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.mapper.MoreContentPreviewMapper
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.ui.model.ContentType
import com.a3.sgt.ui.player.nextcontent.RecommendedRowItem
import com.velrilix.atresplayercore.shared.viewmodel.SingleLiveEvent
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MoreContentViewModelImpl(
    private val compositeDisposable: CompositeDisposable,
    private val formatDetailUseCase: FormatDetailUseCase,
    private val moreContentPreviewMapper: MoreContentPreviewMapper
) : ViewModel(), MoreContentViewModel {

    /**
     * Kept private and mutable, and exposed read-only through the launchMoreContentEvent and
     * preview getters.
     */
    private val openDetailEvent = MutableLiveData<String>()
    private val previewData = MutableLiveData<MoreContentPreview>()

    private var content: MoreContent? = null

    override val defaultRowItem = MutableLiveData<RecommendedRowItem>()
    override val detailVisible = MutableLiveData<Boolean>()
    override val recommendedRowItem = MutableLiveData<RecommendedRowItem>()
    override val contentTitle = MutableLiveData<String>()
    override val rowsLoading = MutableLiveData<Boolean>()
    override val finishEvent = SingleLiveEvent<Boolean>()
    override val loadingEvent = SingleLiveEvent<Boolean>()
    override val launchMoreContentEvent: LiveData<String>
        get() = openDetailEvent

    override val preview: LiveData<MoreContentPreview>
        get() = previewData

    override fun setContent(moreContent: MoreContent?) {
        this.content = moreContent

        detailVisible.value = false
        rowsLoading.value = false

        updateForContent(moreContent)
    }

    override fun onCleared() {
        // clear disposes the running fetches; dispose also makes the container dispose anything
        // added to it afterwards.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    override fun showLoading() {
        loadingEvent.setValue(true)
    }

    override fun consumeFinishEvent() {
        finishEvent.clear()
    }

    override fun mapRow(rowBo: RowBO, title: String?) {
        // Rows with no items are ignored, and a missing recommendationsUrl stops here, which keeps
        // the force-unwrap below from throwing.
        if (rowBo.itemRows.isNotEmpty()) {
            if (content?.recommendationsUrl == null) return

            // Set before the type check, so SHORT or null-typed content turns this flag on without
            // publishing any item.
            rowsLoading.value = true

            val item = RecommendedRowItem(
                id = rowBo.id,
                url = content?.recommendationsUrl!!,
                title = title ?: rowBo.title,
                isMainChannel = false,
                rowPosition = 0,
                isRecommended = rowBo.recommended,
                type = RowTypeVO.values().find { it.name == rowBo.type.name }
            )

            when (content?.contentType) {
                ContentType.DEFAULT -> {
                    defaultRowItem.value = item
                }

                ContentType.EXTRA -> {
                    recommendedRowItem.value = item
                }

                else -> {}
            }
        }
    }

    override fun onDetailClicked() {
        content?.formatUrl?.let {
            openDetailEvent.value = it
        }
    }

    /**
     * The parameter shadows the field; both hold the same object because setContent assigns the
     * field first.
     */
    private fun updateForContent(content: MoreContent?) {
        when (content?.contentType) {
            ContentType.DEFAULT, ContentType.EXTRA -> {
                // The title carries the recommendations URL. If that URL is null, the branch
                // returns, so an EXTRA item also skips its detail load.
                contentTitle.value = this.content?.recommendationsUrl ?: return

                if (content.contentType == ContentType.EXTRA) {
                    loadFormatDetail(this.content?.formatUrl)
                }
            }

            // SHORT always shows the detail area and marks rows as loading, then fetches the
            // detail when formatUrl is present.
            ContentType.SHORT -> {
                rowsLoading.value = true
                detailVisible.value = true
                loadFormatDetail(this.content?.formatUrl)
            }

            else -> {}
        }
    }

    private fun loadFormatDetail(detailUrl: String?) {
        // A null URL starts nothing, and preview keeps whatever value it had before.
        if (detailUrl != null) {
            val single = formatDetailUseCase.getFormatDetail(detailUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

            compositeDisposable.add(
                single.subscribe({ bo -> mapFormatDetailPage(bo) }, ::ignoreError)
            )
        }
    }

    private fun mapFormatDetailPage(bo: FormatDetailPageBO) {
        previewData.value = moreContentPreviewMapper.mapFormatDetailPageBoToMoreContentPreview(bo)
    }

    private fun ignoreError(t: Throwable) {
        // Ignore
    }
}
