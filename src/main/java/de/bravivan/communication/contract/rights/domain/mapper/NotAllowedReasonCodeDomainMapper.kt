/*
 * Contract for turning a raw reason-code string into the domain NotAllowedReasonCode.
 */
package de.bravivan.communication.contract.rights.domain.mapper

import app.mapping.Mapper
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode

interface NotAllowedReasonCodeDomainMapper : Mapper<String?, NotAllowedReasonCode> {
    /**
     * The input may be null, but the result is always a non-null NotAllowedReasonCode.
     */
    override fun map(from: String?): NotAllowedReasonCode
}
