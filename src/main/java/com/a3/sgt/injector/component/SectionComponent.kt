package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment
import com.a3.sgt.ui.section.SectionActivity
import com.a3.sgt.ui.section.sectionlist.SectionListFragment

import dagger.Component

/**
 * A scope component. Represents injections to section fragments.
 */
@PerActivity
@Component
interface SectionComponent {
    /**
     * Inject a searched entity fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSearchedEntityFragment(fragment: SearchedEntityFragment)

    /**
     * Inject a section list fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSectionListFragment(fragment: SectionListFragment)

    /**
     * Inject a section activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSectionActivity(fragment: SectionActivity)
}
