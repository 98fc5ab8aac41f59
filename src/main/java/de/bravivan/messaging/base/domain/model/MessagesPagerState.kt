/*
 * Pairs a pager status with a page result; the defaults start Refreshing with a default
 * MessagesPageResult.
 */
package de.bravivan.messaging.base.domain.model

import de.bravivan.communication.messaging.domain.model.MessagesPageResult

data class MessagesPagerState(
    val pagerState: PagerState = PagerState.Refreshing,
    val result: MessagesPageResult = MessagesPageResult(),
)
