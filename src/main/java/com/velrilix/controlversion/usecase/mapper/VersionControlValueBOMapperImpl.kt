/*
 * Parses a dotted version string into major, minor and patch integers, dropping any dash suffix on
 * the patch.
 */
package com.velrilix.controlversion.usecase.mapper

import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import com.velrilix.controlversion.usecase.entity.VersionControlValueBO

class VersionControlValueBOMapperImpl : VersionControlValueBOMapper, CustomKoinComponent {

    /**
     * Keeps the text before the first dash, so "3-beta" gives 3; non-numeric text throws
     * NumberFormatException.
     */
    private fun parsePatch(versionControlDTO: String): Int =
        versionControlDTO.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()

    override fun map(versionString: String): VersionControlValueBO {
        // Missing parts stay 0 and parts past the third are ignored: "2.10.3-rc1" gives (2, 10,
        // 3), "2" gives (2, 0, 0), "" gives (0, 0, 0).
        val version = versionString.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        var major = 0
        var minor = 0
        var patch = 0
        for (index in version.indices) {
            when (index) {
                0 -> major = version[0].toInt()
                1 -> minor = version[1].toInt()
                2 -> patch = parsePatch(version[2])
                else -> { // Ignored
                }
            }
        }
        return VersionControlValueBO(major, minor, patch)
    }
}
