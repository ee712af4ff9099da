/*
 * Fetches notifications through DataManager, maps them to rows and exposes them, along with
 * progress and error events, as LiveData. Each loadNotifications call adds one subscription to the
 * shared CompositeDisposable. Fetching and mapping run on the io scheduler, and results arrive on
 * the main thread. On failure, the error is classified as a timeout or a service error before it
 * reaches the subscriber. The subscriber then publishes a single null row and turns progress off.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManager
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.row.NotificationToRowMapper
import com.a3.sgt.ui.util.salesforce.NotificationManager
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MyAtresplayerNotificationViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _notificationManager: NotificationManager,
    private val _notificationMapper: NotificationToRowMapper,
    private val _timeOutManager: TimeOutManager,
    private val _dataManager: DataManager
) : ViewModel(), MyAtresplayerNotificationInterface {

    private val rowsLiveData = MutableLiveData<List<RowVO?>>()

    private val eventLiveData = MutableLiveData<EventVO?>()

    override fun getEventLiveData(): LiveData<EventVO?> {
        return eventLiveData
    }

    override fun getRowsLiveData(): LiveData<List<RowVO?>> {
        return rowsLiveData
    }

    override fun loadNotifications() {
        // Set synchronously, so loadNotifications must be called on the main thread.
        eventLiveData.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _dataManager.getNotifications(true)
                .map { notifications ->
                    _notificationMapper.mapNotifications(notifications)
                }
                .onErrorResumeNext { throwable: Throwable ->
                    _timeOutManager.checkUnauthorized(throwable).flatMap {
                        // True when checkUnauthorized judged the failure unauthorized. That path
                        // runs the timeout handling and emits TimeOut; every other failure emits
                        // WS.
                        if (it) {
                            _timeOutManager.onTimeOut(null)
                            eventLiveData.postValue(ErrorEvent.TimeOut())
                        } else {
                            eventLiveData.postValue(ErrorEvent.WS())
                        }
                        // The original error is rethrown so the error callback below still runs
                        // and hides the progress indicator.
                        Observable.error(throwable)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { rows ->
                        rowsLiveData.value = rows
                        // postValue delivers after this callback returns, so observers get the
                        // rows before progress is turned off.
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    },
                    { ex ->
                        Timber.tag(simpleClassName).e(ex)
                        // A single null row marks the failure. The fragment's firstOrNull yields
                        // null, so the adapter keeps its current items.
                        rowsLiveData.value = listOf(null)
                        eventLiveData.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

}
