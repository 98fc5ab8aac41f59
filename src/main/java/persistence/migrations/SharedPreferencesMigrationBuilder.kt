/*
 * Assembles a SharedPreferencesMigration for a named preferences file and key set, with its own
 * run predicate and copy lambda. The predicate fires while any requested key is missing from
 * DataStore. The lambda then copies absent entries, turning every scalar into a string.
 */
package persistence.migrations

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * This migration will copy all keys and values which aren't already inside the New Datastore
 * Preferences, and does not copy keys which are already existing inside the Datastore Preferences.
 */
class SharedPreferencesMigrationBuilder {

    private fun getMigrationFunction(): suspend (SharedPreferencesView, Preferences) -> Preferences {
        return { sharedPreferencesView, currentData ->

            val currentDataKeysStringArrayList = currentData.asMap().keys.map { it.name }

            // Keys are compared by name only, so a DataStore entry with the same name but another
            // type still blocks the copy.
            val sharedPreferencesMap =
                sharedPreferencesView.getAll().filterKeys { it !in currentDataKeysStringArrayList }

            val mutableCurrentPreferences = currentData.toMutablePreferences()

            sharedPreferencesMap.forEach { (key, value) ->
                when (value) {
                    is Float, is Int, is Long, is String, is Boolean -> {
                        mutableCurrentPreferences[stringPreferencesKey(key)] = value.toString()
                    }

                    is Set<*> -> {
                        mutableCurrentPreferences[stringSetPreferencesKey(key)] =
                            value as Set<String>
                    }
                }
            }

            mutableCurrentPreferences.toPreferences()
        }
    }

    private fun getShouldRunMigration(keysToMigrate: Set<String>): suspend (Preferences) -> Boolean {
        return { currentData ->
            val currentDataKeysStringArrayList = currentData.asMap().keys.map { it.name }
            // Example: with keys {a, b} and only a stored, this returns true; once both names
            // exist, the migration is skipped.
            keysToMigrate.any() { it !in currentDataKeysStringArrayList }
        }
    }

    fun build(
        context: Context,
        preferencesName: String,
        keysToMigrate: Set<String>
    ): SharedPreferencesMigration<Preferences> {

        return SharedPreferencesMigration(
            context,
            preferencesName,
            keysToMigrate,
            getShouldRunMigration(keysToMigrate),
            getMigrationFunction()
        )
    }
}
