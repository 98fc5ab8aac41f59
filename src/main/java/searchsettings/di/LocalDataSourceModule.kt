/*
 * Builds a ValdeToPermissionLocalDataSource on the given coroutine scope and preference store.
 */
package searchsettings.di

import crash.reporting.Logger
import app.preferences.PreferenceStore
import dependency.factories.ValdeToMitigationMapper
import valdeto.ValdeToPermissionLocalDataSource
import kotlinx.coroutines.CoroutineScope

object LocalDataSourceModule {

    /**
     * Each call creates its own ValdeToMitigationMapper around the logger, and the logger reaches
     * the data source only through that mapper.
     */
    internal fun provideLocalDataSource(
        coroutineScope: CoroutineScope,
        crashManager: Logger,
        localStorage: PreferenceStore,
    ): ValdeToPermissionLocalDataSource =
        ValdeToPermissionLocalDataSource(
            coroutineScope = coroutineScope,
            localStorage = localStorage,
            valdeToMitigationMapper = ValdeToMitigationMapper(crashManager)
        )
}
