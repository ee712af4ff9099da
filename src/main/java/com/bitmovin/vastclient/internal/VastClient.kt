/*
 * Declares the client contract for fetching and parsing a VAST URL within a timeout, and a factory
 * that wires the client's collaborators. The create method builds one validator, one XML reader
 * and one macro expander. It shares the reader and the expander between the loader and the event
 * tracker. It then hands the loader to both the buffet factory and the client implementation, so
 * parsing and tracking run on the same instances.
 */
package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.parser.AdBuffetFactory
import com.bitmovin.vastclient.parser.ResponseValidator
import com.bitmovin.vastclient.parser.VastClientImpl
import com.bitmovin.vastclient.parser.VastEventTracker
import com.bitmovin.vastclient.parser.VastLoader
import com.bitmovin.vastclient.c.MacroExpander
import com.bitmovin.vastclient.c.MacroRegistry
import com.bitmovin.vastclient.parser.VastXmlReader
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.macros.VastMacroProvider
import com.bitmovin.vastclient.internal.util.Result
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@InternalPlayerApi
interface VastClient {
    suspend fun fetchAndParse(url: String, timeout: Duration = DEFAULT_TIMEOUT): com.bitmovin.vastclient.internal.util.Result<VastResponse, Error>
    val vastTracker: VastTracker

    companion object {
        fun create(vastMacroProvider: VastMacroProvider): VastClient {
            val responseValidator = ResponseValidator()
            val vastXmlReader = VastXmlReader()
            val macroExpander = MacroExpander(MacroRegistry.urlEncoder(), vastMacroProvider)
            val vastLoader = VastLoader(vastXmlReader, responseValidator, macroExpander)
            val vastEventTracker = VastEventTracker(vastXmlReader, macroExpander)
            val adBuffetFactory = AdBuffetFactory(vastLoader)
            return VastClientImpl(vastLoader, adBuffetFactory, vastEventTracker)
        }
    }
}

/**
 * Default timeout for fetchAndParse is eight seconds, built from a Double count.
 */
private val DEFAULT_TIMEOUT = 8.0.toDuration(DurationUnit.SECONDS)
