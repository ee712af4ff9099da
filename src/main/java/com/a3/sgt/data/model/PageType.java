/*
 * Lists the page kinds Gson maps from the string values in JSON. Each constant's @SerializedName
 * repeats its own name. With Gson's default enum handling, a string not listed here deserializes
 * to null.
 */
package com.a3.sgt.data.model;

import com.google.gson.annotations.SerializedName;

public enum PageType {
    /**
     * The annotation fixes the string used in JSON, so renaming a constant in Java keeps its JSON
     * value unless the annotation is changed too.
     */
    @SerializedName("CHANNEL")
    CHANNEL,
    @SerializedName("CATEGORY")
    CATEGORY,
    @SerializedName("EPISODE")
    EPISODE,
    @SerializedName("VIDEO")
    VIDEO,
    @SerializedName("FORMAT")
    FORMAT,
    @SerializedName("SEASON")
    SEASON,
    @SerializedName("PROGRAMMING")
    PROGRAMMING,
    @SerializedName("FACE")
    FACE,
    @SerializedName("LIVE_CHANNEL")
    LIVE_CHANNEL,
    @SerializedName("LIVE")
    LIVE,
    @SerializedName("SEARCH")
    SEARCH,
    @SerializedName("RECORDING")
    RECORDING,
    @SerializedName("EXTERNAL")
    EXTERNAL,
    @SerializedName("PROMOTION")
    PROMOTION,
    @SerializedName("MARKETING")
    MARKETING,
    @SerializedName("TAG")
    TAG,
    @SerializedName("TAGGROUP")
    TAGGROUP,
    @SerializedName("GENRE")
    GENRE,
    @SerializedName("KEYWORD")
    KEYWORD,
    @SerializedName("GENREGROUP")
    GENREGROUP,
    @SerializedName("KEYWORDGROUP")
    KEYWORDGROUP,
    @SerializedName("USER")
    USER,
    @SerializedName("USER_SUBSCRIPTION")
    USER_SUBSCRIPTION,
    @SerializedName("EDITORIALAGGREGATOR")
    EDITORIALAGGREGATOR,
    @SerializedName("PACKAGES_AND_SUBSCRIPTIONS")
    PACKAGES_AND_SUBSCRIPTIONS,
    @SerializedName("VERTICAL")
    VERTICAL
}
