package backstage

import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult

/**
 * Debug-only actions of the backend's internal backstage tool for the account with the given
 * chiffre. The tool answers with HTML pages; each call returns what was read from the page, or
 * the error, as a BackstageResult.
 */
interface InternalBackstageHtmlRepository {
    /**
     * Suspends for the round trip to the tool. A failure comes back as the BackstageResult, not as
     * an exception.
     */
    suspend fun makeUserPremium(chiffre: String): BackstageResult
    suspend fun grantUnlocks(chiffre: String): BackstageResult
    suspend fun getEmailForChiffre(chiffre: String): BackstageResult
}
