/*
 * Holds a universal ad identifier as a registry and value pair.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class UniversalAdId(val idRegistry: String, val idValue: String)
