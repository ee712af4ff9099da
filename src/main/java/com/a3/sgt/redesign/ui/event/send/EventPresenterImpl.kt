/*
 * Sends a UI event to the core layer. The mapper converts the value object into the form the use
 * case takes, and the returned stream runs on the io scheduler with its result observed on the
 * main thread.
 */
package com.a3.sgt.redesign.ui.event.send

import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.mapper.event.EventMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.event.send.EventUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EventPresenterImpl(private val _disposable: CompositeDisposable,
                         private val _eventUseCase: EventUseCase,
                         private val _eventMapper: EventMapper): EventPresenter {
    override fun sendEvent(event: EventVO) {
        val sendEvent = _eventUseCase.sendEvent(_eventMapper.toEventBO(event))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

         // The subscription is held by the shared disposable so its owner can cancel it. Success
         // logs the event; an error is only logged.
         _disposable.add(sendEvent.subscribe( { Timber.tag(simpleClassName).d("SendEvent -> Type: $event") }, { Timber.tag(simpleClassName).e(it)} ))
    }
}
