package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.programming.main.ProgrammingActivity
import com.a3.sgt.ui.programming.main.ProgrammingFragment
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment
import com.a3.sgt.ui.programming.tabs.ProgrammingGridTabFragment
import com.a3.sgt.ui.programming.tabs.ProgrammingTabFragment

import dagger.Component

/**
 * A scope component. Represents injections to Programming fragments.
 */
@PerActivity
@Component
interface ProgrammingComponent {
    /**
     * Inject a programming activity.
     *
     * @param programmingActivity The injected instance.
     */
    fun injectProgrammingActivity(programmingActivity: ProgrammingActivity)

    /**
     * Inject a programming tab fragment.
     *
     * @param programmingTabFragment The injected instance.
     */
    fun injectProgrammingTabFragment(programmingTabFragment: ProgrammingTabFragment)

    /**
     * Inject a programming mosaic live fragment.
     *
     * @param mosaicLiveFragment The injected instance.
     */
    fun injectMosaicLiveFragment(mosaicLiveFragment: MosaicLiveFragment)

    /**
     * Inject a programming fragment.
     *
     * @param programmingFragment The injected instance.
     */
    fun injectProgrammingFragment(programmingFragment: ProgrammingFragment)

    /**
     * Inject a programming grid tab fragment.
     *
     * @param programmingGridTabTabletFragment The injected instance.
     */
    fun injectProgrammingGridTabFragment(programmingGridTabTabletFragment: ProgrammingGridTabFragment)
}
