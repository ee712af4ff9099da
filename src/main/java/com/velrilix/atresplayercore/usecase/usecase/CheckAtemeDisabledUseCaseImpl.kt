/*
 * Reduces each map of platform keys to booleans from PropertyRepository's Ateme-disable property
 * to one flag, chosen by whether the device is a TV.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import io.reactivex.Observable

class CheckAtemeDisabledUseCaseImpl(
    private val propertiesRepository: PropertyRepository
) : CheckAtemeDisabledUseCase {

    override fun observeAtemeDisabled(
        isTv: Boolean
    ): Observable<Boolean> =
        propertiesRepository
            .getAtemeDisableProperty()
            .map { response ->
                getAtemeDisabledValue(isTv = isTv, response = response)
            }

    companion object {
        /**
         * Example: for a map holding only androidtv=true, isTv true gives true and isTv false
         * gives false.
         */
        private fun getAtemeDisabledValue(
            isTv: Boolean,
            response: HashMap<String, Boolean>
        ): Boolean {
            // Android TV and other Android devices read separate keys, and a missing key gives
            // false.
            val key = if (isTv) "androidtv" else "android"
            return response[key] ?: false
        }
    }
}
