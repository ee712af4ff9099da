/*
 * Fetches a properties JSON object from a fixed endpoint and reduces it to five image strings for
 * the multi-option register screen. getStaticImageMultiOption asks the service for the object
 * under the images key. It then maps the object to a list whose order follows the five survey keys
 * declared below.
 */
package com.velrilix.atresplayercore.data.repository

import io.reactivex.Observable
import javax.inject.Inject

class RegisterMultiOptionRepositoryImpl @Inject constructor(
    private val registerMultiOptionService: RegisterMultiOptionService
) : RegisterMultiOptionRepository {
    companion object {
        private const val baseProperties = "https://properties.streaming.example/"
        private const val MULTI_OPTION_SCREEN_URL = baseProperties + "properties/v1/find/properties"
        private const val MULTI_OPTION_IMAGES_KEY = "staticsImagesAndroid"
        private const val MULTI_OPTION_REGISTER_FREE_SURVEY = "AndroidfreeSurvey"
        private const val MULTI_OPTION_REGISTER_PREMIUM_SURVEY = "AndroidpremiumSurvey"
        private const val MULTI_OPTION_REGISTER_PREMIUM_PLUS_SURVEY = "AndroidpremiumPlusSurvey"
        private const val MULTI_OPTION_REGISTER_PREMIUM_DISNEY_SURVEY = "AndroidpremiumDisneySurvey"
        private const val MULTI_OPTION_REGISTER_PREMIUM_NO_ADS_SURVEY = "AndroidpremiumNoAdsSurvey"
    }

    /**
     * Each emitted JsonObject becomes a list of exactly five strings in key order. A key missing
     * from the object yields an empty string at its position, so callers can rely on indexes. For
     * example, an object holding only the premium key gives ["", value, "", "", ""].
     */
    override fun getStaticImageMultiOption(): Observable<List<String>> {
        return registerMultiOptionService
            .getStaticImageDoubleOption(MULTI_OPTION_SCREEN_URL, MULTI_OPTION_IMAGES_KEY)
            .map { element ->
                listOf(
                    element[MULTI_OPTION_REGISTER_FREE_SURVEY]?.asString ?: "",
                    element[MULTI_OPTION_REGISTER_PREMIUM_SURVEY]?.asString ?: "",
                    element[MULTI_OPTION_REGISTER_PREMIUM_PLUS_SURVEY]?.asString ?: "",
                    element[MULTI_OPTION_REGISTER_PREMIUM_DISNEY_SURVEY]?.asString ?: "",
                    element[MULTI_OPTION_REGISTER_PREMIUM_NO_ADS_SURVEY]?.asString ?: ""
                )
            }
    }
}
