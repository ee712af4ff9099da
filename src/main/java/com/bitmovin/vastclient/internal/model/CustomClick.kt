/*
 * Holds one custom click: a required url and an optional id.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class CustomClick(val id: String?, val url: String)
