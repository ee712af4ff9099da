/*
 * Gson reads the quote and separator strings from matching JSON keys. Each stays null if its key
 * is absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class Whatsapp(@SerializedName("quote") val quote: String?,
                    @SerializedName("separator") val separator: String?)
