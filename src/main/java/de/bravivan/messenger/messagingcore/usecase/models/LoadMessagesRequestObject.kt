/*
 * Holds one message-load request: offset and pageSize default to 0 and 20, while partnerChiffre
 * and forceUpdate must always be given.
 */
package de.bravivan.messenger.messagingcore.usecase.models

data class LoadMessagesRequestObject(
    val offset: Int = 0,
    val pageSize: Int = 20,
    val partnerChiffre: String,
    val forceUpdate: Boolean
)
