/*
 * Models VAST macros as fixed records of a placeholder name, the strings to substitute and the
 * contexts where substitution applies. Each nested subclass fixes the name and contexts and turns
 * one typed input into its string values at construction, so nothing changes later. The private
 * constructor means only classes nested here can subclass it; arbitrary macros come only through
 * create, which wraps them in GenericMacro. Equality is not overridden, so two macros with equal
 * fields stay separate entries in a Set.
 */
package com.bitmovin.vastclient.internal.macros

import com.bitmovin.vastclient.internal.InternalPlayerApi
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * VAST macro implementation for replacing VAST placeholders with runtime data.
 */
@InternalPlayerApi
abstract class Macro private constructor(
    val name: String,
    val values: List<String>,
    val contexts: List<MacroContext>,
) {
    /**
     * The default epochMillis is read when the macro is built, so the time is frozen at
     * construction and reused on every later substitution; the shared formatter renders it in UTC
     * with milliseconds and a +0000 offset.
     */
    internal class Timestamp(
        epochMillis: Long = System.currentTimeMillis(),
        formatter: DateFormat = dateFormat,
    ) : Macro(
        name = "TIMESTAMP",
        values = listOf(formatter.format(epochMillis)),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
                MacroContext.VastRequestUrl,
            ),
    )

    /**
     * A true value becomes "1" and a false value becomes "0".
     */
    internal class LimitAdTracking(value: Boolean) : Macro(
        name = "LIMITADTRACKING",
        values =
            listOf(
                if (value) {
                    "1"
                } else {
                    "0"
                },
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
                MacroContext.VastRequestUrl,
            ),
    )

    internal class CacheBusting(value: Int) : Macro(
        name = "CACHEBUSTING",
        values =
            listOf(
                value.toString(),
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
                MacroContext.VastRequestUrl,
            ),
    ) {
        // The require check throws IllegalArgumentException for anything outside eight digits,
        // e.g. 1234567 or 100000000; it runs only after the superclass has already stored the
        // string.
        init {
            // The cache buster must be an eight-digit number
            require(value in 10000000..99999999)
        }
    }

    internal class GdprConsent(value: String) : Macro(
        name = "GDPRCONSENT",
        values =
            listOf(
                value,
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
                MacroContext.VastRequestUrl,
            ),
    )

    /**
     * Listed only under TrackingPixel, so per MacroContext the player alone fills this value in.
     */
    internal class AdServingId(value: String) : Macro(
        name = "ADSERVINGID",
        values =
            listOf(
                value,
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
            ),
    )

    /**
     * ErrorCode is public, unlike most nested macros, so code outside the module can build it; the
     * Int is stored as its decimal string, e.g. 301 becomes "301".
     */
    class ErrorCode(value: Int) : Macro(
        name = "ERRORCODE",
        values =
            listOf(
                value.toString(),
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
            ),
    )

    /**
     * Lists the verification vendors; only used in the VAST request URL.
     */
    internal class VerificationVendors(value: List<String>) : Macro(
        name = "VERIFICATIONVENDORS",
        values = value,
        contexts =
            listOf(
                MacroContext.VastRequestUrl,
            ),
    )

    internal class OmidPartner(value: String) : Macro(
        name = "OMIDPARTNER",
        values =
            listOf(
                value,
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
                MacroContext.VastRequestUrl,
            ),
    )

    class Reason(value: Int) : Macro(
        name = "REASON",
        values =
            listOf(
                value.toString(),
            ),
        contexts =
            listOf(
                MacroContext.TrackingPixel,
            ),
    )

    private class GenericMacro(
        name: String,
        values: List<String>,
        contexts: List<MacroContext>,
    ) : Macro(
        name = name,
        values = values,
        contexts = contexts,
    )

    companion object {
        private val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

        // JvmStatic and JvmName let Java callers write Macro.create(...) without going through
        // Companion.
        @JvmStatic
        @JvmName("create")
        internal fun create(
            name: String,
            values: List<String>,
            contexts: List<MacroContext>,
        ): Macro = GenericMacro(name, values, contexts)
    }
}
