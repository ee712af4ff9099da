package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity

import dagger.Subcomponent

/**
 * A scope component. Injections to Debug fragments.
 */
@PerActivity
@Subcomponent
interface DebugComponent {

    /** Builder subcomponent for creating [DebugComponent]  */
    @Subcomponent.Builder
    interface Builder {

    }
}
