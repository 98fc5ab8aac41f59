/*
 * Domain contract that loads a partner's compatibility check items, wrapped in the core Result
 * type.
 */
package de.bravivan.compatibilitycheck.domain

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.core.models.Result

interface CompatibilityCheckRepository {

    suspend fun loadCompatibilityCheckData(partnerId: String): Result<List<CompatibilityCheckItem>>
}
