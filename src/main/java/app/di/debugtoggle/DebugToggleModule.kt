/*
 * Supplies the debug-toggle repository by wrapping a LocalStorageBooleanStore in
 * DebugToggleRepositoryImpl, exposed only as DebugToggleRepository.
 */
package app.di.debugtoggle

import debugtoggle.DebugToggleRepositoryImpl
import app.feature.factory.LocalStorageBooleanStore
import de.bravivan.debugtoogle.domain.DebugToggleRepository

class DebugToggleModule {

    fun provideDebugToggleRepository(localDataSource: LocalStorageBooleanStore): DebugToggleRepository {
        return DebugToggleRepositoryImpl(localDataSource)
    }
}
