/*
 * Dagger subcomponent in FeatureScope, built through its no-argument factory, whose only job is
 * injecting dependencies into ChangePriceJobService.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice.di

import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceJobService
import com.velrilix.payment.di.FeatureScope
import dagger.Subcomponent

@FeatureScope
@Subcomponent
interface ChangePriceSubcomponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): ChangePriceSubcomponent
    }

    fun inject(service: ChangePriceJobService)
}
