/*
 * Assembles a SearchSettingsRepository from the local and remote data sources and two injected
 * entity mappers, while building its permission mapper inside the module.
 */
package searchsettings.di

import app.searchsettings.data.SearchSettingsRepository
import crash.reporting.Logger
import dependency.factories.ValdeToMitigationMapper
import dependency.factories.ValdeToPermissionMapper
import dependency.factories.SearchSettingsEntityMapper as SearchSettingsEntityToSearchSettingsMapper
import dependency.factories.SearchSettingsWithPermissionMapper as SearchSettingsToSearchSettingsEntityMapper
import valdeto.ValdeToPermissionLocalDataSource
import search.remote.SearchSettingsRemoteDataSource

/**
 * The permission mapper chain is not injected: each call builds a ValdeToPermissionMapper around a
 * new ValdeToMitigationMapper holding the logger, and that is the logger's only use here.
 */
object SearchSettingsRepositoryModule {

    /**
     * The two mapper parameters carry import aliases: the first is a SearchSettingsEntityMapper
     * and the second a SearchSettingsWithPermissionMapper, so check the imports before changing
     * their types.
     */
    internal fun provideSearchSettingsRepository(
        crashManager: Logger,
        valdeToPermissionLocalDataSource: ValdeToPermissionLocalDataSource,
        searchSettingsRemoteDataSource: SearchSettingsRemoteDataSource,
        searchSettingsEntityToSearchSettingsMapper: SearchSettingsEntityToSearchSettingsMapper,
        searchSettingsToSearchSettingsEntityMapper: SearchSettingsToSearchSettingsEntityMapper
    ) : SearchSettingsRepository =
        SearchSettingsRepository(
            valdeToPermissionLocalDataSource = valdeToPermissionLocalDataSource,
            permissionResponseMapper = ValdeToPermissionMapper(
                ValdeToMitigationMapper(
                    crashManager
                )
            ),
            searchSettingsRemoteDataSource = searchSettingsRemoteDataSource,
            searchSettingsEntityToSearchSettingsMapper = searchSettingsEntityToSearchSettingsMapper,
            searchSettingsToSearchSettingsEntityMapper = searchSettingsToSearchSettingsEntityMapper
        )
}
