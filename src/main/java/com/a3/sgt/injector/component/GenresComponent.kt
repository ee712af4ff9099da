package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.rowdetail.tagsdistrib.TagsDistribActivity
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.TagsDistribListFragment

import dagger.Component

/**
 * A scope component. Represents injections to Genres fragments.
 */
@PerActivity
@Component
interface GenresComponent {
    /**
     * Inject list fragment.
     *
     * @param fragment The injected instance.
     */
    fun injectTagsDistribListFragment(fragment: TagsDistribListFragment)

    /**
     * Inject a tag distribution activity.
     *
     * @param activity The injected instance.
     */
    fun injectTagsDistribActivity(activity: TagsDistribActivity)
}
