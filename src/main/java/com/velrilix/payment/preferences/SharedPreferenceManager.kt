/*
 * Stores and reads string values by key in one private SharedPreferences file, looking the file up
 * through the context on every call.
 */
package com.velrilix.payment.preferences

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(private val context: Context) {

    companion object {
        private const val NAME_SPACE = "Atresplayer_payment_preferences"
    }

    private fun getPreferences(): SharedPreferences = context.getSharedPreferences(NAME_SPACE, Context.MODE_PRIVATE)

    private fun createEditor(): SharedPreferences.Editor = getPreferences().edit()

    fun putString(key: String?, value: String?) {
        // apply() saves asynchronously, though reads in this process see the value at once.
        createEditor().putString(key, value).apply()
    }

    fun getString(key: String?, defaultValue: String?): String? = getPreferences().getString(key, defaultValue)
}
