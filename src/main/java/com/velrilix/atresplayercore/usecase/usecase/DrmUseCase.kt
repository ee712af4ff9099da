/*
 * Declares streams reporting whether DRM, and offline DRM, are enabled.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface DrmUseCase {
    fun observeDrmEnabled(): Observable<Boolean>
    fun isDrmOfflineEnabled(): Observable<Boolean>
}
