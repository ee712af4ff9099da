/*
 * Pairs a static resource URL with its creative type.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public data class StaticResource(
    val creativeType: String,
    val url: String
)
