/*
 * Describes a JavaScript resource by API framework and URI; browserOptional stays null when unset.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
public data class JavaScriptResource(
    val apiFramework: String,
    val browserOptional: Boolean?,
    val uri: String
)
