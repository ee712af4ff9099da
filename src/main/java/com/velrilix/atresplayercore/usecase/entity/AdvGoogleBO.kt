/*
 * Holds a Google ad unit, key-value map and URL; every property is nullable and mutable.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AdvGoogleBO(

        var adUnit: String?,
        var keyValues: HashMap<String, String>?,
        var url: String?)
