/*
 * Declares the suspend call that submits a profile report, whose Result carries only success or
 * failure.
 */
package de.bravivan.profilereport.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReporting

interface ReportProfileRepository {
    suspend fun reportingProfile(profileReporting: ProfileReporting): Result<Unit>
}
