/*
 * Passes the chiffre string to the HTML-backed repository's email lookup and returns its
 * BackstageResult without inspecting or changing it.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageHtmlRepository
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult

class GetEmailForChiffreUseCase(
    private val internalBackstageHtmlRepository: InternalBackstageHtmlRepository,
) {

    suspend operator fun invoke(chiffre: String): BackstageResult {
        return internalBackstageHtmlRepository.getEmailForChiffre(chiffre)
    }
}
