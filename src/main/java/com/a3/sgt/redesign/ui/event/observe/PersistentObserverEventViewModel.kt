/*
 * The counterpart of ObserveEventViewModel that keeps only persistent events. It subscribes in
 * onCreate and keeps that subscription until the ViewModel is cleared, so persistent events keep
 * reaching eventsLiveData while the owner is stopped or paused. onStart keeps a persistent last
 * value and replaces anything else with ResetEvent.
 */
package com.a3.sgt.redesign.ui.event.observe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.mapper.event.EventMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.event.observe.ObserveEventUseCase
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class PersistentObserverEventViewModel(
    private val compositeDisposable: CompositeDisposable,
    private val observeUseCase: ObserveEventUseCase,
    private val eventMapper: EventMapper
) : ViewModel(),
    PersistentObserverEventInterface {

    override val eventsLiveData = MutableLiveData<EventVO>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Clearing first means a repeated onCreate, such as a new owner for the same ViewModel,
        // replaces the old subscription instead of adding a second one.
        compositeDisposable.clear()
        observeEvents()
    }

    private fun observeEvents() {
        compositeDisposable.add(
            observeUseCase.observeEvents()
                .map { eventMapper.toEventVO(it) }
                .filter { PersistentEventsRegistry.isPersistent(it) }
                .debounce(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { eventVO ->
                        Timber.tag(simpleClassName).d("PersistentObservedEvent -> Type: $eventVO")
                        eventsLiveData.value = eventVO
                    },
                    { throwable ->
                        Timber.tag(simpleClassName).e(throwable)
                        // After an error, this stream stays silent until the next onCreate
                        // subscribes again.
                        eventsLiveData.value = EventVO.ResetEvent()
                    }
                )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        // For example, if the last value is UpdateViewFollow, it stays and is redelivered to new
        // observers. If it is ResetEvent or null, a fresh ResetEvent is set.
        if (!PersistentEventsRegistry.isPersistent(eventsLiveData.value)) {
            eventsLiveData.value = EventVO.ResetEvent()
        }
        super.onStart(owner)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    companion object
}
