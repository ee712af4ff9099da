/*
 * Contract that delivers a string-to-string parameter map through a callback, not a return value.
 */
package com.velrilix.atresplayercore.sharedlite.comscore.manager

interface ComscoreUdm2Manager {
    fun fetchParams(completion: (Map<String, String>) -> Unit)
}
