/*
 * Declares saving of marketing preferences, signalled as a Completable with no result value.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.MarketingBO
import io.reactivex.Completable

interface ConfigurationUseCase {
    fun saveMarketing(marketing: MarketingBO): Completable
}
