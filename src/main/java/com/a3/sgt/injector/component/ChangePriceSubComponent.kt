/*
 * Declares a Dagger subcomponent, scoped per activity, that injects into the price-change activity
 * and its background job service; its builder takes no arguments.
 */
package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.changeprices.ChangePriceActivity
import com.a3.sgt.ui.changeprices.background.ChangePriceJobService
import dagger.Subcomponent

@PerActivity
@Subcomponent
interface ChangePriceSubComponent {
    fun inject(activity: ChangePriceActivity)

    fun inject(job: ChangePriceJobService)

    @Subcomponent.Builder
    interface Builder {
        fun create(): ChangePriceSubComponent
    }
}
