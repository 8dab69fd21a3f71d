// Stand-in for net.prirara.shpref.ShPref (not served by any registry): a small
// working key-value store over the app's SharedPreferences, with the calls the app makes.
package net.prirara.shpref

import android.content.Context
import android.content.SharedPreferences

object ShPref {
    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun init(context: Context, mode: Int) {
        preferences = context.getSharedPreferences(context.packageName + "_shpref", mode)
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun clear() {
        preferences.edit().clear().apply()
    }
}
