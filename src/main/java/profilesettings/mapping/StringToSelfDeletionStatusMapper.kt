/*
 * Maps a status string to SelfDeletionStatus, ignoring case.
 */
package profilesettings.mapping

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

class StringToSelfDeletionStatusMapper : Mapper<String, SelfDeletionStatus> {

    override fun map(from: String): SelfDeletionStatus {
        when {
            // The true argument makes the match ignore case, so "allowed" also gives ALLOWED.
            from.equals("ALLOWED", true) -> return SelfDeletionStatus.ALLOWED
            // This value also maps to ALLOWED, so the domain status does not tell the two apart.
            // Any other string falls to NOT_ALLOWED.
            from.equals("ALLOWED_VIA_CUSTOMER_SUPPORT", true) -> return SelfDeletionStatus.ALLOWED
            else -> return SelfDeletionStatus.NOT_ALLOWED
        }
    }
}
