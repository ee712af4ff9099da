/*
 * Listens to the shared event stream only while its owner is resumed. It maps each item to
 * EventVO, drops persistent types (those are handled by PersistentObserverEventViewModel),
 * debounces, and publishes to eventsLiveData on the main thread. onStart publishes ResetEvent, so
 * observers returning to the screen do not react again to the last event. onPause clears the
 * subscription, so each onResume subscribes again. onCleared disposes of the container.
 */
package com.a3.sgt.redesign.ui.event.observe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.mapper.event.EventMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.event.observe.ObserveEventUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ObserveEventViewModel(
    private val compositeDisposable: CompositeDisposable,
    private val observeUseCase: ObserveEventUseCase,
    private val eventMapper: EventMapper
) : ViewModel(),
    ObserveEventInterface {

    override val eventsLiveData = MutableLiveData<EventVO>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeEvents()
    }

    private fun observeEvents() {
        compositeDisposable.add(
            observeUseCase.observeEvents()
                .map { eventMapper.toEventVO(it) }
                .filter { !PersistentEventsRegistry.isPersistent(it) }
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { eventVO ->
                        Timber.tag(simpleClassName).d("ObservedEvent -> Type: $eventVO")
                        eventsLiveData.value = eventVO
                    },
                    { throwable ->
                        Timber.tag(simpleClassName).e(throwable)
                        // An error ends this subscription. Observers get ResetEvent, and no events
                        // arrive until the next onResume subscribes again.
                        eventsLiveData.value = EventVO.ResetEvent()
                    }
                )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.tag(simpleClassName).d("onStart -> ResetEvent")
        // onStart runs before onResume, so the reset is published before the new subscription can
        // emit.
        eventsLiveData.value = EventVO.ResetEvent()
        super.onStart(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        Timber.tag(simpleClassName).d("onPause -> Clear")
        // clear() rather than dispose() keeps the container usable, so observeEvents can add to it
        // again on the next resume.
        compositeDisposable.clear()
        super.onPause(owner)
    }

    override fun onCleared() {
        super.onCleared()
        Timber.tag(simpleClassName).d("onCleared -> dispose")
        // After dispose(), the RxJava CompositeDisposable disposes anything added to it
        // immediately.
        compositeDisposable.dispose()
    }

    companion object
}
