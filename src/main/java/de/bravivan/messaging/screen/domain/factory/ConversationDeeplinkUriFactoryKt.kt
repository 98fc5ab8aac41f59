/*
 * Path and query-parameter names shared by both building and resolving conversation deep links.
 */
@file:JvmName("ConversationDeeplinkUriFactoryKt")

package de.bravivan.messaging.screen.domain.factory

const val CONVERSATION_DEEPLINK_PATH = "/conversation"
const val CONVERSATION_DEEPLINK_USERID_PARAMETER = "chiffre"
