/*
 * Passes the chiffre string to the HTML-backed repository's grantUnlocks call and returns its
 * BackstageResult exactly as received.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageHtmlRepository
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult

class GrantUnlocksUseCase(
    private val internalBackstageHtmlRepository: InternalBackstageHtmlRepository,
) {

    suspend operator fun invoke(chiffre: String): BackstageResult {
        return internalBackstageHtmlRepository.grantUnlocks(chiffre)
    }
}
