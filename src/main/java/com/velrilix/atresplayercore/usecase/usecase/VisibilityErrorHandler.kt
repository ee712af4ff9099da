/*
 * Error callback that adds details of the page being played to a VisibilityApiException by
 * mutating it in place. Any other Throwable is left untouched.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.usecase.entity.PagePlayerBO

class VisibilityErrorHandler(private val pagePlayerBO: PagePlayerBO) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is VisibilityApiException) {
            error.pageError = VisibilityApiException.createPage(
                pagePlayerBO.title,
                pagePlayerBO.formatTitle,
                pagePlayerBO.currentSeason,
                pagePlayerBO.numberEpisode,
                pagePlayerBO.channel?.id ?: pagePlayerBO.id,
                pagePlayerBO.formatId,
                pagePlayerBO.id
            )
            // Attaches the whole PagePlayerBO as well, so whoever later holds this same exception
            // object can read it.
            error.pageMetrics = pagePlayerBO
        }
    }
}
