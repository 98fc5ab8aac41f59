/*
 * Bootstrap step that succeeds only when the repository holds a push app id that is non-null and
 * not blank.
 */
package de.bravivan.rtm.appid.domain

import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult
import de.bravivan.contract.rtm.domain.PushAppIdRepository

class PushIdBootstrapTask(
    private val repository: PushAppIdRepository,
): BootstrapLauncher {
    override suspend fun launch(): BootstrapResult {
        return if (repository.getPushAppId().isNullOrBlank()) {
            // Empty and whitespace-only ids fail too.
            BootstrapResult.Error(false, null)
        } else {
            BootstrapResult.Success
        }
    }
}
