/*
 * Bundles a navigate flag, a target URL and a main-channel flag.
 */
package com.a3.sgt.redesign.entity.channel

data class DataForNavigationChannel(
    val mustNavigate: Boolean,
    val url: String,
    val isMainChannel: Boolean
)
