/*
 * Bootstrap step that preloads configurations before any login. Any Throwable it raises is caught
 * and returned as BootstrapResult.Error(false, error) instead of being thrown.
 */
package de.bravivan.toggles.domain

import app.async.PreLoadConfigurationsUseCase
import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult

class TogglesWithoutLoginTask(
    private val preLoadConfigurationsUseCase: PreLoadConfigurationsUseCase,
) : BootstrapLauncher {
    override suspend fun launch(): BootstrapResult = try {
        preLoadConfigurationsUseCase()
        BootstrapResult.Success
    } catch (error: Throwable) {
        BootstrapResult.Error(false, error)
    }
}
