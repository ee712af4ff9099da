/*
 * Provides factory functions that find or create one headless ParentalControlManagerFragment under
 * a fixed tag in an activity's fragment manager, load it with content, season, channel, episode or
 * profile ids and a Result callback, and start a parental check. When a new fragment is created,
 * its setters run before it is added, so its own onAttach starts the check. When a tagged fragment
 * already exists, it is reconfigured and checkPlayback or checkProfile is called directly. Each
 * Fragment-based entry point forwards to its activity counterpart using fragment.activity. Every
 * entry point returns null when there is no activity.
 */
package com.a3.sgt.ui.parental

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import timber.log.Timber

/**
 * Declares no methods of its own. It only groups Result and the factory functions.
 */
interface ParentalControlManager {
    /**
     * onSuccess is reached after the PIN is verified, and cancel is reached when the PIN dialog is
     * cancelled.
     */
    interface Result {
        fun onSuccess()
        fun cancel()
    }

    companion object {
        private val TAG =
            ParentalControlManager::class.java.name
        /**
         * Every lookup and add uses this tag, which is how an existing fragment is found again for
         * reuse.
         */
        private const val TAG_PIN_CHECK_FRAGMENT = "PARENTAL_CONTROL_MANAGER_TAG"
        /**
         * Removes any fragment under the tag, whatever its type, and then adds the new one without
         * a container, so it has no visible view. The two changes are committed separately, and
         * commit only schedules them, so a lookup made straight afterwards may not see the new
         * fragment yet.
         */
        private fun replaceFragment(
            activity: FragmentActivity, parentalControlManagerFragment: ParentalControlManagerFragment
        ) {
            val supportFragmentManager = activity.supportFragmentManager
            val oldfragment = supportFragmentManager.findFragmentByTag(TAG_PIN_CHECK_FRAGMENT)
            if (oldfragment != null) {
                Timber.tag(TAG).d("Get old " + parentalControlManagerFragment.javaClass.canonicalName)
                supportFragmentManager.beginTransaction().remove(oldfragment).commit()
                Timber.tag(TAG).d("Remove old " + ParentalControlManagerFragment::class.java.canonicalName)
            }
            supportFragmentManager.beginTransaction().add(parentalControlManagerFragment, TAG_PIN_CHECK_FRAGMENT)
                .commit()
            Timber.tag(TAG).d("Add new " + parentalControlManagerFragment.javaClass.canonicalName)
        }

        /**
         * All setters run before replaceFragment so that the fragment's onAttach already sees the
         * callback and ids when it starts its check. The season id is stored as the parent id.
         */
        private fun createManager(
            activity: FragmentActivity?,
            contentId: String?,
            channelId: String?,
            episodeId: String?,
            profileId: String?,
            seasonId: String?,
            pResult: Result?
        ): ParentalControlManager? {
            var parentalControlManager: ParentalControlManager? = null
            if (activity != null) {
                parentalControlManager = ParentalControlManagerFragment()
                parentalControlManager.setResultCallback(pResult)
                parentalControlManager.setContentId(contentId)
                parentalControlManager.setChannelId(channelId)
                parentalControlManager.setEpisodeId(episodeId)
                parentalControlManager.setProfileId(profileId)
                parentalControlManager.setParentId(seasonId)
                replaceFragment(activity, parentalControlManager)
            }
            return parentalControlManager
        }

        /**
         * fragment.activity is null for a detached fragment, and in that case no manager is
         * obtained.
         */
        fun obtainFromFragment(
            fragment: Fragment,
            contentId: String?,
            seasonId: String?,
            callback: Result
        ): ParentalControlManager? {
            return obtainFromActivity(fragment.activity, contentId, seasonId, callback)
        }

        /**
         * On reuse, the existing fragment gets the new ids and callback and checkPlayback is
         * called directly, because onAttach will not run again. Channel, episode and profile ids
         * are cleared.
         */
        fun obtainFromActivity(
            activity: FragmentActivity?,
            contentId: String?,
            seasonId: String?,
            callback: Result
        ): ParentalControlManager? {
            var parentalControlManager: ParentalControlManager? = null
            if (activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                if (supportFragmentManager != null) {
                    // A tagged fragment of another type is not reused. createManager then removes
                    // it and adds a new one.
                    var pinCheckFragment = supportFragmentManager.findFragmentByTag(TAG_PIN_CHECK_FRAGMENT)
                    if (pinCheckFragment is ParentalControlManagerFragment) {
                        parentalControlManager = pinCheckFragment
                    }
                    if (parentalControlManager !is ParentalControlManagerFragment) {
                        parentalControlManager = createManager(
                            activity,
                            contentId,
                            null,
                            null,
                            null,
                            seasonId,
                            callback
                        )
                    } else {
                        pinCheckFragment = parentalControlManager
                        pinCheckFragment.setResultCallback(callback)
                        pinCheckFragment.setContentId(contentId)
                        pinCheckFragment.setParentId(seasonId)
                        pinCheckFragment.setChannelId(null)
                        pinCheckFragment.setEpisodeId(null)
                        pinCheckFragment.setProfileId(null)
                        pinCheckFragment.checkPlayback(callback)
                    }
                }
            }
            return parentalControlManager
        }

        /**
         * Same as obtainFromFragment but keeps a channel id, which makes the fragment pick the
         * PLAYER dialog type.
         */
        fun obtainFromFragmentWithChannel(
            fragment: Fragment,
            contentId: String?,
            seasonId: String?,
            channelId: String,
            callback: Result
        ): ParentalControlManager? {
            return obtainFromActivityWithChannel(
                fragment.activity, contentId, seasonId, channelId,
                callback
            )
        }

        /**
         * Mirrors obtainFromActivity, except that the channel id is kept instead of cleared.
         */
        fun obtainFromActivityWithChannel(
            activity: FragmentActivity?,
            contentId: String?,
            seasonId: String?,
            channelId: String,
            callback: Result
        ): ParentalControlManager? {
            var parentalControlManager: ParentalControlManager? = null
            if (activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                if (supportFragmentManager != null) {
                    val pinCheckFragment = supportFragmentManager.findFragmentByTag(TAG_PIN_CHECK_FRAGMENT)
                    if (pinCheckFragment is ParentalControlManagerFragment) {
                        parentalControlManager = pinCheckFragment
                    }
                    if (parentalControlManager !is ParentalControlManagerFragment) {
                        parentalControlManager = createManager(
                            activity,
                            contentId,
                            channelId,
                            null,
                            null,
                            seasonId,
                            callback
                        )
                    } else {
                        // Episode and profile ids are cleared so that values left from an earlier
                        // request do not change the dialog type the fragment resolves.
                        val fragment = parentalControlManager
                        fragment.setResultCallback(callback)
                        fragment.setContentId(contentId)
                        fragment.setParentId(seasonId)
                        fragment.setChannelId(channelId)
                        fragment.setEpisodeId(null)
                        fragment.setProfileId(null)
                        fragment.checkPlayback(callback)
                    }
                }
            }
            return parentalControlManager
        }

        /**
         * Forwards to obtainFromActivityForProfile and returns null when the fragment has no
         * activity.
         */
        fun obtainFromFragmentForProfile(
            fragment: Fragment,
            profileId: String?,
            callback: Result
        ): ParentalControlManager? {
            return obtainFromActivityForProfile(fragment.activity, profileId, callback)
        }

        /**
         * Only the profile id and callback are supplied. A non-empty profile id makes the fragment
         * use checkProfile, from onAttach or directly, and show the PROFILE dialog type.
         */
        fun obtainFromActivityForProfile(
            activity: FragmentActivity?,
            profileId: String?,
            callback: Result
        ): ParentalControlManager? {
            var parentalControlManager: ParentalControlManager? = null
            if (activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                if (supportFragmentManager != null) {
                    val pinCheckFragment = supportFragmentManager.findFragmentByTag(TAG_PIN_CHECK_FRAGMENT)
                    if (pinCheckFragment is ParentalControlManagerFragment) {
                        parentalControlManager = pinCheckFragment
                    }
                    if (parentalControlManager !is ParentalControlManagerFragment) {
                        parentalControlManager = createManager(
                            activity,
                            null,
                            null,
                            null,
                            profileId,
                            null,
                            callback
                        )
                    } else {
                        // On reuse only the callback and profile id are replaced. Content, parent,
                        // channel and episode ids from an earlier call stay in the fragment.
                        val fragment = parentalControlManager
                        fragment.setResultCallback(callback)
                        fragment.setProfileId(profileId)
                        fragment.checkProfile(callback)
                    }
                }
            }
            return parentalControlManager
        }

        /**
         * Forwards to obtainFromActivityForEpisode and returns null when the fragment has no
         * activity.
         */
        fun obtainFromFragmentForEpisode(
            fragment: Fragment,
            contentId: String?,
            seasonId: String?,
            episodeId: String,
            callback: Result
        ): ParentalControlManager? {
            return obtainFromActivityForEpisode(fragment.activity, contentId, seasonId, episodeId, callback)
        }

        /**
         * Like obtainFromActivity but keeps an episode id. A non-empty episode id leads to the
         * PLAYER dialog type unless a profile id is also set.
         */
        fun obtainFromActivityForEpisode(
            activity: FragmentActivity?,
            contentId: String?,
            seasonId: String?,
            episodeId: String,
            callback: Result
        ): ParentalControlManager? {
            var parentalControlManager: ParentalControlManager? = null
            if (activity != null) {
                val supportFragmentManager = activity.supportFragmentManager
                if (supportFragmentManager != null) {
                    val pinCheckFragment = supportFragmentManager.findFragmentByTag(TAG_PIN_CHECK_FRAGMENT)
                    if (pinCheckFragment is ParentalControlManagerFragment) {
                        parentalControlManager = pinCheckFragment
                    }
                    if (parentalControlManager !is ParentalControlManagerFragment) {
                        parentalControlManager = createManager(
                            activity,
                            contentId,
                            null,
                            episodeId,
                            null,
                            seasonId,
                            callback
                        )
                    } else {
                        // Channel and profile ids are cleared so that only this episode request
                        // decides the dialog type.
                        val fragment = parentalControlManager
                        fragment.setResultCallback(callback)
                        fragment.setContentId(contentId)
                        fragment.setParentId(seasonId)
                        fragment.setEpisodeId(episodeId)
                        fragment.setChannelId(null)
                        fragment.setProfileId(null)
                        fragment.checkPlayback(callback)
                    }
                }
            }
            return parentalControlManager
        }
    }
}
