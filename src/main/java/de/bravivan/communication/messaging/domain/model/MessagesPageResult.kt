/*
 * Extras of one loaded page: optional rights and teaser, with canLoadMore defaulting to true.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

data class MessagesPageResult(
    val rights: CommunicationRights? = null,
    val teaser: GalviLio? = null,
    val canLoadMore: Boolean = true,
)
