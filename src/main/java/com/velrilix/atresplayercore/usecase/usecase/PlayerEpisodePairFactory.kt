/*
 * Stateless singleton function that packs a DRM flag and a token String into a Pair, in that
 * order.
 */
package com.velrilix.atresplayercore.usecase.usecase

object PlayerEpisodePairFactory : (Boolean, String) -> Pair<Boolean, String> {
    override fun invoke(drm: Boolean, token: String): Pair<Boolean, String> = Pair(drm, token)
}
