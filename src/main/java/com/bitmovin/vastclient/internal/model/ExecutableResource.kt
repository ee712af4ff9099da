/*
 * Holds an executable resource's api framework, type and reference, all required strings.
 */
package com.bitmovin.vastclient.internal.model

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
data class ExecutableResource(val apiFramework: String, val type: String, val reference: String)
