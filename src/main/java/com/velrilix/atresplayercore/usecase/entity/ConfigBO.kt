/*
 * Holds a priced periodic config with store ids, offer ids and offer texts, whose identity is its
 * id alone.
 */
package com.velrilix.atresplayercore.usecase.entity

import java.util.HashMap

data class ConfigBO(
        var id: String,
        val periodType: String,
        val periodFrequency: Int,
        val label: String,
        val appleId: String?,
        val googleId: String?,
        val amazonId: String?,
        val price: PriceBO,
        var type: String?,
        var configOfferId:String?,
        var offerId:String?,
        var offerTexts:HashMap<String,String>
){
    /**
     * A non-ConfigBO casts to null, which never equals the non-null id.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? ConfigBO)?.id
    }

    /**
     * Changing the var id after insertion into a hash set breaks lookups.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
