/*
 * Builds the event engine's storage chain in three steps, each feeding the next:
 * createLocalStorage wraps a preferences DataStore in a PreferenceStore, createLocalDataSource
 * puts that store behind an EventStateDataSource, and createEventRepository adds the two mappers
 * to form the EventRepository. The module keeps no state, so every call creates new objects.
 */
package app.di.factories

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.preferences.PreferenceStore
import app.preferences.PreferenceStoreFactory
import de.bravivan.eventengine.domain.repository.EventRepository
import eventstate.data.EventRepositoryImpl
import eventstate.data.EventStateDataSource
import eventstate.data.EventStateLocalDataSource
import eventstate.mapping.EntryToEventStateMapper
import eventstate.mapping.EventStateToEntryMapper
import java.io.File

class EventEngineModule {
    /**
     * Resolves to a file in the app's datastore directory, with the .preferences_pb suffix added
     * to the given name.
     */
    private fun eventStorageFile(context: Context): File = context.preferencesDataStoreFile("eventengine")

    // A corrupted data store file is replaced with empty preferences
    private fun createEventConfig(it: CorruptionException): Preferences = emptyPreferences()

    fun createLocalStorage(
        context: Context,
        localStorageFactory: PreferenceStoreFactory
    ): PreferenceStore {

        // On first read, keys from the SharedPreferences file of the same name are copied into the
        // DataStore and removed from the old file.
        val sharedPreferences = SharedPreferencesMigration(context, "eventengine")

        val storageFile: () -> File = { eventStorageFile(context) }

        // Only one DataStore may be active per file in a process, so this should run only once per
        // process.
        val dataStore = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(this::createEventConfig),
            migrations = listOf(sharedPreferences),
            produceFile = storageFile
        )

        return localStorageFactory.create(
            dataStore
        )
    }

    fun createLocalDataSource(
        localStorage: PreferenceStore
    ): EventStateDataSource {
        return EventStateLocalDataSource(
            localStorage = localStorage
        )
    }

    internal fun createEventRepository(
        localDataSource: EventStateDataSource
    ): EventRepository {
        return EventRepositoryImpl(
            localDataSource = localDataSource,
            domainToEntryModelMapper = EventStateToEntryMapper(),
            entryToDomainModelMapper = EntryToEventStateMapper()
        )
    }
}
