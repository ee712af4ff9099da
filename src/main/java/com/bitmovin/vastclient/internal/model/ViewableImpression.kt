/*
 * Keeps strings for viewable, not viewable and undetermined outcomes; only the id may be null.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class ViewableImpression(
    val id: String?,
    val viewables: List<String>,
    val notViewables: List<String>,
    val viewUndetermineds: List<String>,
)
