/*
 * Singleton (Boolean, String) -> Pair function that keeps argument order: drm becomes first and
 * token becomes second.
 */
package com.velrilix.atresplayercore.usecase.usecase

object PlayerVideoPairFactory : (Boolean, String) -> Pair<Boolean, String> {
    override fun invoke(drm: Boolean, token: String): Pair<Boolean, String> = Pair(drm, token)
}
