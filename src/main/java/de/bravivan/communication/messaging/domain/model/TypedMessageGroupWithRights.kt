/*
 * Bundles a typed message group with a CommunicationRights value as one immutable data object.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

data class TypedMessageGroupWithRights(
    val message: TypedMessageGroup,
    val rights: CommunicationRights,
)
