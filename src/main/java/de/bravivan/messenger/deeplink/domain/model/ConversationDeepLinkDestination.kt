/*
 * Marker destination given to conversation links that carry a chiffre parameter.
 */
package de.bravivan.messenger.deeplink.domain.model

object ConversationDeepLinkDestination : DeepLinkDestination
