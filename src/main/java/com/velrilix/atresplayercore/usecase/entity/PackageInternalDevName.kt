/*
 * Maps a raw string, or a package's field list, to a fixed set of internal names. Anything
 * unrecognized becomes OTHER. getInternalDevNameFromFields finds the matching field and passes its
 * value to getEnumByString.
 */
package com.velrilix.atresplayercore.usecase.entity

enum class PackageInternalDevName {
    PREMIUM_NACIONAL,
    PREMIUM_NACIONAL_NA,
    PREMIUM_PLUS_NACIONAL,
    PREMIUM_DISNEY,
    NOVELAS_NOVA,
    PREMIUM_INTERNACIONAL,
    OTHER;

    companion object {
        const val INTERNAL_DEV_NAME_FIELD_KEY = "internalDevName"
        fun getEnumByString(str: String?): PackageInternalDevName {
            // Matching is exact and case-sensitive. Null, or any unlisted string such as lowercase
            // "premium_nacional", yields OTHER.
            return when (str) {
                "PREMIUM_NACIONAL" -> PREMIUM_NACIONAL
                "PREMIUM_NACIONAL_NA" -> PREMIUM_NACIONAL_NA
                "PREMIUM_PLUS_NACIONAL" -> PREMIUM_PLUS_NACIONAL
                "PREMIUM_DISNEY" -> PREMIUM_DISNEY
                "NOVELAS_NOVA" -> NOVELAS_NOVA
                "PREMIUM_INTERNACIONAL" -> PREMIUM_INTERNACIONAL
                else -> OTHER
            }
        }

        fun getInternalDevNameFromFields(fields: List<FieldBO>?): PackageInternalDevName {
            // Only the first field whose key is "internalDevName" counts. A null list, or a list
            // with no such field, falls through to OTHER.
            return getEnumByString(fields?.firstOrNull { it.key == INTERNAL_DEV_NAME_FIELD_KEY }?.value)
        }
    }

}
