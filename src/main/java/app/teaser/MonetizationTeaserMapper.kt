/*
 * Declares how a possibly null CommunicationRight is turned into a non-null
 * MonetizationTeaserType.
 */
package app.teaser

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

interface MonetizationTeaserMapper {
    fun toTeaserType(right: CommunicationRight?): MonetizationTeaserType
}
