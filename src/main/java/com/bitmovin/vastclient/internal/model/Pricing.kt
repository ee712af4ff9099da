/*
 * Holds a pricing entry; value is kept as a String, not parsed into a number.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public data class Pricing(
    val model: String,
    val currency: String,
    val value: String
)
