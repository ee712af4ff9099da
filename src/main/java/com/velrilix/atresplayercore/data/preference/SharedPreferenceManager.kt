/*
 * Reads and writes typed values in one private preferences file named by PREFERENCES. Every load
 * and save looks up that file again through the context instead of keeping a reference. Each save
 * or remove goes through its own editor and commits with apply, which updates memory at once and
 * writes to disk in the background.
 */
package com.velrilix.atresplayercore.data.preference

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class SharedPreferenceManager @Inject constructor(private val context: Context) {

    fun loadBoolean(key: String?, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun loadInt(key: String?, defaultValue: Int): Int =
        preferences.getInt(key, defaultValue)

    fun loadLong(key: String?, defaultValue: Long): Long =
        preferences.getLong(key, defaultValue)

    fun loadString(key: String?, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun removePreference(key: String?) = editor.remove(key).apply()

    fun saveBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun saveInt(key: String?, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun saveLong(key: String?, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun saveString(key: String?, value: String?) {
        editor.putString(key, value).apply()
    }

    /**
     * A new editor is created on each access, so every save or remove commits only its own single
     * change.
     */
    private val editor: SharedPreferences.Editor get() = preferences.edit()

    /**
     * Not stored in a field; getSharedPreferences returns the same cached instance for a given
     * name within the process, so repeated lookups see the same data.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES = "Atresplayer_core_preferences"
    }
}
