/*
 * Carries a name, its translation, a default Evidence and an anonymous flag, and is Serializable.
 */
package reportprofile.ui

import de.bravivan.profilereport.domain.model.Evidence
import java.io.Serializable

data class ReportingCalleVelResult(
    val name: String,
    val translation: String,
    val defaultEvidence: Evidence,
    val anonymous: Boolean
): Serializable
