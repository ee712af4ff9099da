/*
 * Coordinates the price-change flow for the player. A watch timer gates the first phase, and each
 * phase is mapped by name onto the use case's phase type before its requests run. initPlayerTimer
 * or resetPlayerTimer must be called before launchChangePriceFlow for a FIRST phase to pass,
 * because the check also clears the timer. Use-case calls run on the io scheduler, results arrive
 * on the main thread, and every subscription goes into one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice

import android.content.Context
import androidx.lifecycle.ViewModel
import com.velrilix.atresplayercore.sharedlite.changeprice.entity.ChangePricePhase
import com.velrilix.atresplayercore.usecase.entity.ChangePricePhaseBO
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar

class ChangePriceManager(
    private val context: Context,
    private val changePriceUseCase: ChangePriceUseCase,
) : ViewModel() {

    companion object {
        private val TAG = ChangePriceManager::class.java.canonicalName ?: "ChangePriceManager"
    }

    /**
     * Epoch milliseconds when watching started; 0 means not started, which both initPlayerTimer
     * and the first-phase check rely on.
     */
    private var playerTimerStart: Long = 0
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun initPlayerTimer() {
        // Keeps an earlier start, so repeated calls don't push the ten-minute window back;
        // resetPlayerTimer always restarts it.
        if (playerTimerStart == 0L) {
            playerTimerStart = Calendar.getInstance().timeInMillis
            Timber.tag(TAG).d("initPlayerTimer")
        }
    }

    private fun shouldShowFirstPhaseDialog(): Boolean {
        // Example: started at 1,000 ms and checked at 601,000 ms gives 601,000 >= 1,000 + 600,000,
        // so true; a zero start always fails.
        val timeValid = playerTimerStart > 0 && Calendar.getInstance().timeInMillis >= playerTimerStart + 600_000
        // Cleared on every check, pass or fail, so a later FIRST launch needs the timer started
        // again.
        playerTimerStart = 0
        val dialogP1 = changePriceUseCase.mustShowDialogOfPhase1()
        Timber.tag(TAG).d("checkPlayerTimer: $timeValid && mustShowDialogPhase1: $dialogP1")
        return timeValid && dialogP1
    }

    private fun toPhaseBO(changePricePhase: ChangePricePhase): ChangePricePhaseBO? =
        runCatching {
            // valueOf throws when no constant has the same name; runCatching turns that into null,
            // so callers skip the phase.
            ChangePricePhaseBO.valueOf(changePricePhase.name)
        }.getOrNull()
            .also {
                if (it == null) Timber.tag(TAG).d("mapChangePrice: Error")
            }

    fun launchChangePriceFlow(changePricePhase: ChangePricePhase, forceResetState: Boolean) {
        if (forceResetState) {
            changePriceUseCase.clearChangePriceState()
            Timber.tag(TAG).d("launchChangePriceFlow force: true")
        }

        // Short-circuits, so the timer check and its reset happen only for FIRST.
        if (changePricePhase != ChangePricePhase.FIRST || shouldShowFirstPhaseDialog()) {
            toPhaseBO(changePricePhase)?.let { phaseTypeBO ->
                Timber.tag(TAG).d("launchChangePriceFlow init")
                changePriceUseCase.fetchChangePricePhase(phaseTypeBO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            Timber.tag(TAG).d("launchChangePriceFlow: Success $changePricePhase")
                            // The job is scheduled only after the fetch succeeds; errors are only
                            // logged.
                            ChangePriceJobService.schedule(context, changePricePhase)
                        },
                        { throwable -> Timber.tag(TAG).e(throwable) },
                    )
                    .apply { disposables.add(this) }
            }
        }
    }

    fun resetPlayerTimer() {
        Timber.tag(TAG).d("resetPlayerTimer")
        playerTimerStart = Calendar.getInstance().timeInMillis
    }

    fun setChangePriceNumberAlert(changePricePhase: ChangePricePhase) {
        if (changePricePhase == ChangePricePhase.FIRST) {
            changePriceUseCase.clearChangePriceSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { Timber.tag(TAG).d("setChangePriceNumberAlert: Success") },
                    { throwable -> Timber.tag(TAG).d(throwable) },
                )
                .apply { disposables.add(this) }
        }
    }

    fun setChangePriceTimer(changePricePhase: ChangePricePhase) {
        toPhaseBO(changePricePhase)?.let { phaseTypeBO ->
            changePriceUseCase.applyChangePricePhase(phaseTypeBO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { Timber.tag(TAG).d("setChangePriceTimer: Success") },
                    { throwable -> Timber.tag(TAG).d(throwable) },
                )
                .apply { disposables.add(this) }
        }
    }
}
