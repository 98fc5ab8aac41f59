/*
 * Converts the ice-breaker status string into IceBreakerRightStatus by exact match. Any unmatched
 * string silently falls back to NONE_ACTIVE, which is the same result as the explicit NONE_ACTIVE
 * case. No logging happens.
 */
package app.communication.rights2

import app.mapping.Mapper
import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus

class IceBreakerRightStatusDomainMapper : Mapper<IceBreakerRightStatusResponse, IceBreakerRightStatus> {
    override fun map(from: IceBreakerRightStatusResponse): IceBreakerRightStatus {
        return when (from.status) {
            "INCOMING" -> IceBreakerRightStatus.INCOMING
            "OUTGOING" -> IceBreakerRightStatus.OUTGOING
            "NONE_ACTIVE" -> IceBreakerRightStatus.NONE_ACTIVE
            else -> IceBreakerRightStatus.NONE_ACTIVE
        }
    }
}
