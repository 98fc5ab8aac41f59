/*
 * Suspending update call returning a Result that wraps a string-keyed HashMap.
 */
package de.bravivan.contract.translation.domain

import de.bravivan.core.models.Result
import java.util.HashMap

interface TranslationUpdater {
    suspend fun updateTranslations(): Result<HashMap<String, String>>
}
