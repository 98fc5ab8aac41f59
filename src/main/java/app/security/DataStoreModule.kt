/*
 * Factory functions that build the preferences DataStore and the LocalStorageRepositoryImpl
 * instances that sit on top of it. createDataStore applies three migrations to one DataStore file,
 * and its result is what the repository functions take. Those functions differ only in the
 * StringCipher and CrashManager they pass: createDefaultRepository uses NoOpStringCipher,
 * createNoOpRepository uses NoOpCrashManager, and createRepository takes both from the caller.
 * createSharedPreferencesStore stands apart and builds a JSON cache over SharedPreferencesManager.
 */
package app.security

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import crypto.NoOpStringCipher
import crypto.StringCipher
import crash.CrashManager
import de.bravivan.persistence.localstorage.domain.NoOpCrashManager
import java.io.File
import migration.LastAuthenticationMethodMigrationBuilder
import persistence.migrations.SharedPreferencesMigrationBuilder
import migration.SortOptionsMigration
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import serialization.JsonSerializer
import storage.LocalStorageRepository
import storage.LocalStorageRepositoryImpl

abstract class DataStoreModule {

    companion object {
        fun createSharedPreferencesStore(
            jsonSerializer: JsonSerializer,
            sharedPreferencesManager: SharedPreferencesManager
        ): JsonPreferenceCache = JsonPreferenceCache(jsonSerializer, sharedPreferencesManager)

        fun createDefaultRepository(
            dataStore: DataStore<Preferences>,
            jsonSerializer: JsonSerializer,
            crashManager: CrashManager
        ): LocalStorageRepository = LocalStorageRepositoryImpl(dataStore, NoOpStringCipher, jsonSerializer, crashManager)

        fun createRepository(
            dataStore: DataStore<Preferences>,
            dataStoreInterceptor: StringCipher,
            jsonSerializer: JsonSerializer,
            crashManager: CrashManager
        ): LocalStorageRepository =
            LocalStorageRepositoryImpl(dataStore, dataStoreInterceptor, jsonSerializer, crashManager)

        fun createNoOpRepository(
            dataStore: DataStore<Preferences>,
            dataStoreInterceptor: StringCipher,
            jsonSerializer: JsonSerializer
        ): LocalStorageRepository =
            LocalStorageRepositoryImpl(dataStore, dataStoreInterceptor, jsonSerializer, NoOpCrashManager)

        /**
         * DataStore forbids two active instances on the same file, so this should be built once
         * and shared by the repositories. If the file cannot be read, ReplaceFileCorruptionHandler
         * swaps its contents for empty preferences, so stored values are lost instead of the read
         * failing. Migrations run in list order before the first read: the last-authentication
         * migration, then sort options, then the listed keys of the psma shared preferences. Each
         * migration sees what the earlier ones wrote.
         */
        fun createDataStore(
            context: Context,
            sharedPreferencesMigrationBuilder: SharedPreferencesMigrationBuilder,
            lastAuthenticationMethodMigrationBuilder: LastAuthenticationMethodMigrationBuilder,
            sortOptionsMigration: SortOptionsMigration
        ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = listOf(
                lastAuthenticationMethodMigrationBuilder.createMigration(),
                sortOptionsMigration,
                sharedPreferencesMigrationBuilder.build(
                    context,
                    "psma",
                    setOf(
                        "APPINSTALLER_REGISTERED",
                        "tracking_opt_in_given",
                        "tracking_prefs",
                        "USER_NOTIFICATION_OPTIONS",
                        "APP_RATING_PARAMS",
                        "SHOULD_SHOW_MATCH_CONTACTED_HINT",
                        "SUPERCARDS_ONBOARDING_KEY",
                        "PHOTO_UPLOAD_CHECK",
                        "MATCH_REQUEST_LISTS",
                        "Translations",
                        "User.UserConfiguration",
                        "IS_FIRST_OPEN",
                        "ProfileElementValues"
                    )
                )
            ),
            produceFile = { getDataStoreFile(context) }
        )

        /**
         * produceFile calls this lazily, and the name must stay the same or previously stored
         * preferences are no longer found.
         */
        private fun getDataStoreFile(context: Context): File =
            r2.b_2.a(context, "PSG_DATASTORE")
    }
}
