/*
 * Holds one package's data as a value object. All properties are read-only except configs, which
 * can be reassigned after construction. Sorting a list of these orders it by id.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PackageBO(
        val id: String,
        val name: String,
        val title: String,
        val country: String,
        val premium: Boolean,
        val type: String,
        var configs: List<ConfigBO>,
        val productsIds: List<String>,
        val excludeCountries: Boolean,
        val infoUrl: String?,
        val imageUrl: String?,
        val area: String?,
        val fields: List<FieldBO>,
        val maxProfiles: Int,
        val maxQuality: Int,
        val allowsDownload: Boolean,
        val crossGradeMap: Map<String, CrossgradeType>,
        val internalDevName: PackageInternalTypeBO,
        val cookiesPackage: Boolean,
        val isDisneyPackage: Boolean,
        val externalService: String?) : Comparable<PackageBO> {

    // Orders packages by id in descending order
    override fun compareTo(other: PackageBO): Int {
        // Only the sign of the string comparison is used. With ids "b" and "a" this returns -1, so
        // "b" sorts first. Equal ids give 0 even when other fields differ, so unlike data-class
        // equals, two packages can compare equal here without being equal.
        return if (id.compareTo(other.id) < 0) 1 else if (id == other.id) 0 else -1
    }

}
