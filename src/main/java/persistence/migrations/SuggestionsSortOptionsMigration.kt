/*
 * DataStore migration that deletes the SUGGESTIONS_SORT_OPTIONS_V8 string entry when it is present
 * and leaves all other preferences untouched.
 */
package persistence.migrations

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.CommonUtils

class SuggestionsSortOptionsMigration :
    DataMigration<Preferences> {
    /**
     * Because migrate removes the key, this returns false on later runs unless something writes
     * the key again.
     */
    override suspend fun shouldMigrate(currentData: Preferences): Boolean {
        return currentData.contains(stringPreferencesKey("SUGGESTIONS_SORT_OPTIONS_V8"))
    }

    override suspend fun migrate(currentData: Preferences): Preferences {
        val mutableCurrentPreferences = currentData.toMutablePreferences()
        mutableCurrentPreferences.remove(stringPreferencesKey("SUGGESTIONS_SORT_OPTIONS_V8"))
        return mutableCurrentPreferences.toPreferences()
    }

    override suspend fun cleanUp() = CommonUtils.getDefaultInstance()
}
