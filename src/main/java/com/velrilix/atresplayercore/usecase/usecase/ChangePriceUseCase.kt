package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ChangePriceInfoBO
import com.velrilix.atresplayercore.usecase.entity.ChangePricePhaseBO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Use case for change price phases and the change price data kept locally.
 */
interface ChangePriceUseCase {

    /**
     * Gets the change price information properties.
     */
    fun getDataChangePriceInfoProperties(): Observable<List<ChangePriceInfoBO>>

    /**
     * Fetches data for the given change price phase.
     */
    fun fetchChangePricePhase(information: ChangePricePhaseBO): Single<Boolean>

    /**
     * Applies the given change price phase together with a flag.
     */
    fun applyChangePricePhaseFlagged(information: ChangePricePhaseBO, flag: Boolean): Single<List<String>>

    /**
     * Applies the given change price phase.
     */
    fun applyChangePricePhase(information: ChangePricePhaseBO): Completable

    /**
     * Clears the change price settings.
     */
    fun clearChangePriceSettings(): Completable

    /**
     * Clears the change price state.
     */
    fun clearChangePriceState()

    /**
     * Returns true if the dialog of phase 1 must be shown.
     */
    fun mustShowDialogOfPhase1(): Boolean

    /**
     * Clears the locally stored change price timer.
     */
    fun clearLocalChangePriceTimer(): Completable

    /**
     * Clears the locally stored number of change price alerts.
     */
    fun clearLocalChangePriceNumberAlerts(): Completable

    /**
     * Clears the change price data for the given identifier.
     */
    fun clearChangePriceById(changePriceId: String): Completable

    /**
     * Loads and keeps the change price dates of the given device.
     */
    fun loadChangePricesDates(device: String): Completable
}
