/*
 * Deletes a download through DownloadVideoUseCase, doing the work on the IO scheduler and handling
 * the result on the main thread. On success it broadcasts NotifyDownloadEvent.DeleteItemOfMenu
 * through EventPresenter, so listening screens can drop the entry. On failure it only logs. The
 * subscription is held in the injected CompositeDisposable.
 */
package com.a3.sgt.redesign.ui.download

import androidx.lifecycle.ViewModel
import com.a3.sgt.data.usecases.DownloadVideoUseCase
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent
import com.a3.sgt.redesign.ui.event.send.EventPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DownloadPresenterImpl(
    private val compositeDisposable: CompositeDisposable,
    private val downloadVideoUseCase: DownloadVideoUseCase,
    private val eventPresenter: EventPresenter
) : ViewModel(),
    DownloadPresenter {

    /**
     * Because the result is observed on the main thread, the success event is sent from the main
     * thread.
     */
    override fun deleteDownload(downloadId: String) {
        compositeDisposable.add(
            downloadVideoUseCase.deleteDownloadViewModel(downloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("DownloadPresenterImpl deleteDownload: SUCCESS")
                        // Fired only after the deletion completes; there is no event on error.
                        eventPresenter.sendEvent(NotifyDownloadEvent.DeleteItemOfMenu())
                    },
                    {
                        Timber.e("DownloadPresenterImpl deleteDownload: ERROR")
                        Timber.e(it)
                    }
                )
        )
    }

    companion object
}
