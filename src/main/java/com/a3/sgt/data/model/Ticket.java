/*
 * Labels that Gson deserializes from upper-case strings, with each constant's SerializedName equal
 * to its own name. WatchingVO parcels a Ticket by ordinal, so reordering or inserting constants
 * changes what existing parcels decode to.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public enum Ticket {
    @SerializedName("ORIGINAL")
    ORIGINAL,
    @SerializedName("PREVIEW")
    PREVIEW,
    @SerializedName("EXCLUSIVE")
    EXCLUSIVE,
    @SerializedName("NOVELTY")
    NOVELTY,
    @SerializedName("SPONSORED")
    SPONSORED,
    @SerializedName("U7D")
    U7D,
    @SerializedName("PODCAST")
    PODCAST,
    @SerializedName("VIDEOPODCAST")
    VIDEOPODCAST,
    @SerializedName("VERTICAL")
    VERTICAL,
    @SerializedName("OPEN")
    OPEN,
    @SerializedName("NONE")
    NONE
}
