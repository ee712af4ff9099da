/*
 * Defines a closed, Parcelable set of detail-view kinds, each a singleton that carries a string
 * name. The companion object lists every kind and can look one up by that name. CLIP groups two
 * further kinds and keeps its own list, which the top-level list appends after the five plain
 * kinds.
 */
package com.a3.sgt.redesign.entity.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ViewDetailType(open val name: String) : Parcelable {

    @Parcelize
    object EPISODE : ViewDetailType("EPISODE")

    @Parcelize
    object FACE : ViewDetailType("FACE")

    @Parcelize
    object FORMAT : ViewDetailType("FORMAT")

    @Parcelize
    object AGGREGATOR : ViewDetailType("AGGREGATOR")

    @Parcelize
    object TAG : ViewDetailType("TAG")

    @Parcelize
    sealed class CLIP(override val name: String) : ViewDetailType(name) {

        @Parcelize
        object SHORT : CLIP("SHORT")

        @Parcelize
        object EXTRA : CLIP("EXTRA")

        companion object {

            /**
             * Built on first read and reused afterwards.
             */
            private val valuesLazy = lazy { createValues() }

            val values: List<CLIP>
                get() = valuesLazy.value

            private fun createValues(): List<CLIP> {
                return listOf(SHORT, EXTRA)
            }
        }
    }

    companion object {

        /**
         * Scans values in order and returns the first kind whose name matches exactly, or null for
         * an unknown name. For example, "SHORT" yields CLIP.SHORT.
         */
        fun fromName(name: String): ViewDetailType? {
            return values.find { value ->
                value.name == name
            }
        }

        // Built on every access
        val values: List<ViewDetailType>
            get() = listOf(
                    FORMAT,
                    EPISODE,
                    AGGREGATOR,
                    FACE,
                    TAG
            ) + CLIP.values
    }
}
