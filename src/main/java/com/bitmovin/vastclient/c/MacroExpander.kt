/*
 * Replaces bracketed macro placeholders in a URL with encoded values, joined by commas. Supplied
 * macros that fit the context are matched by name to the placeholders found in the URL. The
 * dynamic provider then supplies their values, and cache-busting and timestamp defaults are added
 * before substitution.
 */
package com.bitmovin.vastclient.c

import com.bitmovin.vastclient.internal.macros.Macro
import com.bitmovin.vastclient.internal.macros.MacroContext
import com.bitmovin.vastclient.internal.macros.VastMacroProvider
import kotlin.random.Random

internal class MacroExpander(
    private val urlEncoder: MacroRegistry,
    private val dynamicMacroProvider: VastMacroProvider
) : UrlMacroExpander {
    @Suppress("NAME_SHADOWING")
    override fun expand(
        url: String,
        context: MacroContext,
        macros: Set<Macro>
    ): String {
        val macros = macros.filter { e -> context in e.contexts }
        // Each placeholder name becomes a macro; a name with no supplied match gets no values and
        // only the current context.
        val macrosInUrl = findMacroNames(url)
            .map { n -> macros.find { m -> m.name == n }.let {
                Macro.create(
                    name = n,
                    values = it?.values ?: listOf(),
                    contexts = it?.contexts ?: listOf(context)
                )
            } }
        val dynamicMacros = dynamicMacroProvider
            .getMacros(macrosInUrl.toSet(), context)
            .withDefaultMacros()
        // Macros still without values are skipped, so their placeholders stay in the URL
        // unchanged.
        return dynamicMacros
            .filter { m -> m.values.isNotEmpty() }
            .fold(url) { acc, macro ->
                val values = macro
                    .values
                    .joinToString(",") { e ->
                        urlEncoder.encode(e)
                    }
                // Both raw and percent-encoded brackets are replaced, e.g. [TIMESTAMP] and
                // %5BTIMESTAMP%5D.
                acc
                    .replace("[${macro.name}]", values)
                    .replace("%5B${macro.name}%5D", values)
            }
    }

    private fun findMacroNames(url: String): Set<String> {
        return MACRO_PATTERN.findAll(url).mapNotNull { m -> m.groupValues.getOrNull(1) }.toSet()
    }

    // Adds cache-busting and timestamp macros when missing or when present without values.
    private fun Set<Macro>.withDefaultMacros(): Collection<Macro> {
        val toMap = associateBy { it.name }.toMutableMap()
        if (!toMap.containsKey("CACHEBUSTING") || toMap["CACHEBUSTING"]?.values?.isEmpty() == true) {
            // Random value from 10000000 up to but not including 99999999, so always eight digits.
            toMap["CACHEBUSTING"] = Macro.CacheBusting(Random.nextInt(10000000, 99999999))
        }
        if (!toMap.containsKey("TIMESTAMP") || toMap["TIMESTAMP"]?.values?.isEmpty() == true) {
            toMap["TIMESTAMP"] = Macro.Timestamp()
        }
        return toMap.values
    }
}
