/*
 * Pairs one inline ad with a list of wrappers as a plain value.
 */
package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.Wrapper

@InternalPlayerApi
data class AdBundle(val ad: InLine, val wrappers: List<Wrapper>)
