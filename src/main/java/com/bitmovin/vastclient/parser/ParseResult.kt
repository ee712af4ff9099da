/*
 * Outcome of parsing: either an inline ad with its wrapper chain, or an error with its wrapper and
 * the wrapper chain.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.model.InLine
import com.bitmovin.vastclient.internal.model.Wrapper

internal sealed interface ParseResult {
    data class Success(val ad: InLine, val wrappers: List<Wrapper>): ParseResult
    data class Failure(val error: VastError, val wrapper: Wrapper, val wrappers: List<Wrapper>): ParseResult
}
