/*
 * Groups key constants. The nested enum pairs each third-party subscription source with the string
 * stored in its value property.
 */
package com.velrilix.atresplayercore.usecase.util

class UseCaseKeys {
    companion object {

    }
    enum class SubscriptionThirdPartyType(val value: String) {
        THIRD_PARTY_APPLE("APPLE"),
        THIRD_PARTY_VODAFONE("VODAFONE_PPE"),
        THIRD_PARTY_MOVISTAR("MOVISTAR_PLUS"),
        THIRD_PARTY_GOOGLE("GOOGLE_PLAY"),
        THIRD_PARTY_TOOLBOX("TOOLBOX"),
        THIRD_PARTY_AMAZON("AMAZON_IAP"),
        THIRD_PARTY_ORANGE("ORANGE")
    }
}
