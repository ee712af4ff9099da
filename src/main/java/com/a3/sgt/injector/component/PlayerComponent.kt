package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorFragment
import com.a3.sgt.redesign.ui.detail.episode.visibilityerrors.VisibilityErrorSupportFragment
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.player.extras.live.movil.ExtrasLiveMovilFragment
import com.a3.sgt.ui.player.extras.vod.common.PlayerExtrasRowFragment
import com.a3.sgt.ui.player.extras.vod.movil.ExtrasVodMovilFragment
import com.a3.sgt.ui.player.nextcontent.item.ItemRecommendedFragment

import dagger.Component

/**
 * A scope component. Represents injections to player fragments.
 */
@PerActivity
@Component
interface PlayerComponent {
    /**
     * Inject a player activity.
     *
     * @param playerActivity The injected instance.
     */
    fun injectPlayerActivity(playerActivity: PlayerActivity)

    /**
     * Inject a extra row fragment for a vod video.
     *
     * @param fragment The injected instance.
     */
    fun injectPlayerExtrasRowFragment(fragment: PlayerExtrasRowFragment)

    /**
     * Inject a extra fragment for a vod video.
     *
     * @param fragment The injected instance.
     */
    fun injectExtrasVodMovilFragment(fragment: ExtrasVodMovilFragment)

    /**
     * Inject a extra fragment for a live video.
     *
     * @param fragment The injected instance.
     */
    fun injectExtrasLiveMovilFragment(fragment: ExtrasLiveMovilFragment)

    /**
     * Inject a item recommended fragment to activity.
     *
     * @param fragment The injected instance.
     */
    fun injectItemRecommendedFragment(fragment: ItemRecommendedFragment)


    /**
     * Inject a visibility error fragment.
     *
     * @param fragment The injected instance.
     */
    fun injectVisibilityErrorFragment(fragment: VisibilityErrorFragment)

    /**
     * Inject a visibility error support fragment.
     *
     * @param fragment The injected instance.
     */
    fun injectVisibilityErrorSupportFragment(fragment: VisibilityErrorSupportFragment)
}
