package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

/**
 * Star-projected, so callers must cast the emitted values.
 */
interface DrmUseCase {
    fun observeDrmEnabled(): Observable<*>
    fun isDrmOfflineEnabled(): Observable<*>
}
