package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.ui.rowdetail.info.InfoFragment
import com.a3.sgt.ui.rowdetail.tablist.characters.CharactersFragment
import com.a3.sgt.ui.rowdetail.tablist.clips.ClipsFragment
import com.a3.sgt.ui.rowdetail.tablist.episodes.EpisodesFragment
import com.a3.sgt.ui.rowdetail.tablist.formats.FormatsFragment
import com.a3.sgt.ui.rowdetail.tablist.u7d.U7DFragment
import com.a3.sgt.ui.rowdetail.tagdetail.TagDetailActivity

import dagger.Component

/**
 * A scope component. Represents injections to DetailedItem fragments.
 */
@PerActivity
@Component
interface DetailedItemComponent {
    /**
     * Inject a Episode fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectEpisodesFragment(fragment: EpisodesFragment)

    /**
     * Inject a Clip fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectClipsFragment(fragment: ClipsFragment)

    /**
     * Inject a info fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectInfoFragment(fragment: InfoFragment)

    /**
     * Inject an Tagdetail activity.
     *
     * @param activity The tag detail activity instance.
     */
    fun injectTagDetailActivity(activity: TagDetailActivity)


    fun injectCharactersFragment(fragment: CharactersFragment)

    fun injectFormatsFragment(fragment: FormatsFragment)
    fun injectU7DFragment(fragment: U7DFragment)
}
