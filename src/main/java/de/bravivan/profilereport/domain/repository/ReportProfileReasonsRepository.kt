/*
 * Declares the suspend source for violation categories, returned inside a Result so callers handle
 * failure explicitly.
 */
package de.bravivan.profilereport.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ViolationCategory

interface ReportProfileReasonsRepository {
    suspend fun getViolationCategories(): Result<List<ViolationCategory>>
}
