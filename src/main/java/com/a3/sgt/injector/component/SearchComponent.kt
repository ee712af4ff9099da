package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.search.SearchActivity
import com.a3.sgt.ui.search.SearchFixedActivity
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment

import dagger.Component

/**
 * A scope component. Represents injections to Search fragments.
 */
@PerActivity
@Component
interface SearchComponent {
    /**
     * Inject a searched entity fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectSearchedEntityFragment(fragment: SearchedEntityFragment)

    /**
     * Inject a searched activity to activity.
     *
     * @param activity The injected instance.
     */
    fun injectSearchActivity(activity: SearchActivity)

    /**
     * Inject a searched fixed activity to activity.
     *
     * @param activity The injected instance.
     */
    fun injectSearchFixedActivity(activity: SearchFixedActivity)
}
