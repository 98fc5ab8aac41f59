/*
 * Exposes the current translation map and a suspending refresh that returns a Result.
 */
package de.bravivan.translation.domain.repository

import de.bravivan.core.models.Result

interface TranslationRepository {

    val translations: Map<String, String>

    suspend fun updateTranslations(): Result<Map<String, String>>
}
