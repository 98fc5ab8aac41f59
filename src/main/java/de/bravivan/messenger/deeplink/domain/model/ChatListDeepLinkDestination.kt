/*
 * Marker destination the chat-list resolver assigns to bare conversation links.
 */
package de.bravivan.messenger.deeplink.domain.model

object ChatListDeepLinkDestination : DeepLinkDestination
