/*
 * Keeps one file-private PlayerViewConfig built with all constructor defaults.
 */
package com.bitmovin.player.api.ui

/**
 * Initialized once when this file's class loads, then shared.
 */
private val DEFAULT = PlayerViewConfig()
