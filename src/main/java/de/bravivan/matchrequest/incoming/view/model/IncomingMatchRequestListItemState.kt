/*
 * Holds state for the whole list: whether profile unlocks are available, which string ids are
 * expanded, and a like state per user.
 */
package de.bravivan.matchrequest.incoming.view.model

import de.bravivan.core.domain.model.UserId

data class IncomingMatchRequestListItemState(
    val profileUnlocksAvailable: Boolean = false,
    val expandedIds: Set<String> = emptySet(),
    val likeStates: Map<UserId, LikeState> = emptyMap()
)
