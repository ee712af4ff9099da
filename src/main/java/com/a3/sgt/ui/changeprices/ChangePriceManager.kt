/*
 * Decides when to start the price-change flow for a phase, and records phase-one alert and timer
 * state through ChangePriceUseCase. A player timer in playerTimerMillis, started by
 * initPlayerTimer or resetPlayerTimer, gates the FIRST phase: launchChangePriceFlow starts it only
 * after ten minutes, and each check clears the timer. Use-case calls run on the io scheduler, are
 * observed on the main thread and are kept in the shared CompositeDisposable, and a successful
 * launch schedules ChangePriceJobService for that phase.
 */
package com.a3.sgt.ui.changeprices

import android.content.Context

import com.a3.sgt.ui.changeprices.background.ChangePriceJobService
import com.velrilix.atresplayercore.usecase.entity.ChangePricePhaseBO
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ChangePriceManager(
    private val context: Context,
    private val compositeDisposable: CompositeDisposable,
    private val changePriceUseCase: ChangePriceUseCase
) {

    /**
     * Zero means the timer is not running; otherwise it holds the start time in epoch
     * milliseconds.
     */
    private var playerTimerMillis: Long = 0

    private fun shouldShowPhaseOneDialog(): Boolean {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        val thresholdTimeMillis = 600000L
        val showPriceOnFirst = playerTimerMillis > 0 && currentTimeMillis >= playerTimerMillis + thresholdTimeMillis
        // Every check clears the timer, pass or fail, so another FIRST launch is refused until it
        // is started again. Example: started at 1,000,000 and checked at 1,500,000, the check
        // needs 1,600,000 and fails.
        playerTimerMillis = 0
        val mustShowDialogPhase1 = changePriceUseCase.mustShowDialogOfPhase1()
        Timber.tag(TAG).a("checkPlayerTimer: $showPriceOnFirst && mustShowDialogPhase1: $mustShowDialogPhase1")
        return showPriceOnFirst && mustShowDialogPhase1
    }

    private fun mapChangePrice(changePrice: ChangePricePhase): ChangePricePhaseBO? {
        val mapperResult = runCatching {
            // valueOf throws for a name with no matching ChangePricePhaseBO constant; runCatching
            // turns that into a failure, returned as null so callers skip their work.
            ChangePricePhaseBO.valueOf(changePrice.name)
        }
        return if (mapperResult.isFailure){
            Timber.tag(TAG).a("mapChangePrice: Error")
            null
        } else mapperResult.getOrNull()
    }

    fun initPlayerTimer(){
        // Later calls keep the original start until a check clears it, whereas resetPlayerTimer
        // always restarts it.
        if (playerTimerMillis == 0L) {
            playerTimerMillis = Calendar.getInstance().timeInMillis
            Timber.tag(TAG).a("initPlayerTimer")
        }
    }

    fun launchChangePriceFlow(changePrice: ChangePricePhase, isForced: Boolean) {
        // Forcing only notifies the use case; it does not bypass the FIRST-phase timer check
        // below.
        if (isForced){
            changePriceUseCase.forceChangePriceFlow()
            Timber.tag(TAG).a("launchChangePriceFlow force: true")
        }
        // SECOND always proceeds; FIRST only when shouldShowPhaseOneDialog agrees.
        if (changePrice != ChangePricePhase.FIRST || shouldShowPhaseOneDialog()){
            mapChangePrice(changePrice)?.let {
                Timber.tag(TAG).a("launchChangePriceFlow init")
                compositeDisposable.add(changePriceUseCase.launchChangePriceFlow(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            Timber.tag(TAG).a("launchChangePriceFlow: Success $changePrice")
                            ChangePriceJobService.schedule(
                                context = context,
                                changePriceObject = changePrice
                            )
                        },
                        {
                            Timber.tag(TAG).b(it)
                        }
                    ))
            }
        }
    }

    fun resetPlayerTimer() {
        Timber.tag(TAG).a("resetPlayerTimer")
        playerTimerMillis = Calendar.getInstance().timeInMillis
    }

    fun setChangePriceNumber(changePrice: ChangePricePhase) {
        // Other phases record nothing.
        if (changePrice == ChangePricePhase.FIRST){
            compositeDisposable.add(changePriceUseCase.setChangePriceNumberAlert()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.tag(TAG).a("setChangePriceNumberAlert: Success")
                    },
                    {
                        Timber.tag(TAG).d(it)
                    }
                ))
        }
    }

    fun setChangePriceTimer(changePrice: ChangePricePhase) {
        mapChangePrice(changePrice)?.let {
            compositeDisposable.add(changePriceUseCase.setChangePriceTimer(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.tag(TAG).a("setChangePriceTimer: Success")
                    },
                    {
                        Timber.tag(TAG).d(it)
                    }
                ))
        }
    }

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, hence the literal fallback.
         */
        private val TAG = ChangePriceManager::class.java.canonicalName ?: "ChangePriceManager"
    }
}
