/*
 * Turns a raw reason string into a NotAllowedReasonCode, falling back to UNKNOWN for null or
 * unrecognized input so callers never get null or an exception.
 */
package de.bravivan.communication.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode

class NotAllowedReasonCodeDomainMapperImpl : NotAllowedReasonCodeDomainMapper {
    override fun map(value: String?): NotAllowedReasonCode {
        return value?.let {
            try {
                // valueOf needs an exact constant name, so any other string throws and lands in
                // the catch.
                NotAllowedReasonCode.valueOf(it)
            } catch (e: IllegalArgumentException) {
                NotAllowedReasonCode.UNKNOWN
            }
        } ?: NotAllowedReasonCode.UNKNOWN
    }
}
