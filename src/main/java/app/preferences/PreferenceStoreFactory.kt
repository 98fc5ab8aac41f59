/*
 * Abstracts how a PreferenceStore is built from a Preferences DataStore.
 */
package app.preferences

import androidx.datastore.core.DataStore

import androidx.datastore.preferences.core.Preferences

interface PreferenceStoreFactory {
    fun create(dataStore: DataStore<Preferences>): PreferenceStore
}
