package de.bravivan.communication.contract.rights.domain.mapper

import app.mapping.Mapper

/**
 * Mapper for reason codes; input and output are untyped, so callers must cast.
 */
interface NotAllowedReasonCodeDomainMapper : Mapper {
    override fun map(input: Any): Any
}
