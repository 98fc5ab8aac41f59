/*
 * Page request for messages; offset starts at 0 and pageSize at 20 unless set.
 */
package de.bravivan.communication.messaging.domain.model

data class LoadMessagesRequestObject(
    val offset: Int = 0,
    val pageSize: Int = 20,
    val partnerChiffre: String,
    val forceUpdate: Boolean,
)
