/*
 * Contract for registering and unregistering ZenmeTorFriendlyView entries; each implementation
 * decides how they are tracked.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

/**
 * Adds and removes FriendlyViewMapper.ZenmeTorFriendlyView views.
 */
interface ZenmeTorFriendlyViewObstructionManager {
    fun registerFriendlyView(view: FriendlyViewMapper.ZenmeTorFriendlyView)
    fun unregisterFriendlyView(view: FriendlyViewMapper.ZenmeTorFriendlyView)
}
