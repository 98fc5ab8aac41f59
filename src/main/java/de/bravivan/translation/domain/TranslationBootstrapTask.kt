/*
 * Startup task that refreshes translations through the repository. It reports success, or an error
 * that also says whether the repository holds no translations at all.
 */
package de.bravivan.translation.domain

import app.bootstrap2.BootstrapLauncher
import app.bootstrap2.BootstrapResult
import de.bravivan.core.models.Result
import de.bravivan.translation.domain.repository.TranslationRepository

class TranslationBootstrapTask(private val translationRepository: TranslationRepository) : BootstrapLauncher {

    override suspend fun launch(): BootstrapResult {
        return when (val translations = translationRepository.updateTranslations()) {
            is Result.Success -> BootstrapResult.Success
            is Result.Error -> {
                // This is read after the failed update, so it reflects whatever map the repository
                // still holds.
                val translationRepositoryIsEmpty = translationRepository.translations.isEmpty()
                BootstrapResult.Error(translationRepositoryIsEmpty, translations.error)
            }
        }
    }
}
