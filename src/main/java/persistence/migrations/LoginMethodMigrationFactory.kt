/*
 * Builds a DataStore migration that moves the last authentication method string from the JSON
 * preference cache into DataStore under the same key name. shouldMigrate gates on that key being
 * absent, and migrate copies any cached value and then deletes it from the cache.
 */
package persistence.migrations

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.cache.JsonPreferenceCache
import app.util.CommonUtils
import javax.inject.Inject

class LoginMethodMigrationFactory @Inject constructor(
    private val sharedPreferencesHelper2: JsonPreferenceCache
) {

    fun createMigration(): DataMigration<Preferences> {

        return object : DataMigration<Preferences> {
            /**
             * If the cache has no value, migrate writes nothing, so the key stays absent and this
             * keeps returning true each time DataStore opens.
             */
            override suspend fun shouldMigrate(currentData: Preferences): Boolean =
                !currentData.contains(stringPreferencesKey("de.bravivan.messenger.app.LoginActivity#string_lastAuthenticationMethod"))

            override suspend fun migrate(currentData: Preferences): Preferences {

                //Copy value to new Datastore storage
                val mutableCurrentPreferences = currentData.toMutablePreferences()
                // If DataStore already holds the key, its value is kept and the cached copy is
                // only deleted.
                if (!currentData.contains(stringPreferencesKey("de.bravivan.messenger.app.LoginActivity#string_lastAuthenticationMethod")))
                    // When get returns null, nothing is written and the preferences come back
                    // unchanged.
                    sharedPreferencesHelper2.get(
                        "de.bravivan.messenger.app.LoginActivity#string_lastAuthenticationMethod",
                        String::class.java
                    )?.let {
                        mutableCurrentPreferences[stringPreferencesKey("de.bravivan.messenger.app.LoginActivity#string_lastAuthenticationMethod")] = it
                    }

                //remove value from old storage
                sharedPreferencesHelper2.remove("de.bravivan.messenger.app.LoginActivity#string_lastAuthenticationMethod")

                return mutableCurrentPreferences.toPreferences()

            }

            override suspend fun cleanUp() = CommonUtils.getDefaultInstance()

        }

    }

}
