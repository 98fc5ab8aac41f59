/*
 * Defines a shared key constant; JvmName makes Java see it in ConversationFragmentArgsKt instead
 * of the default ConversationFragmentArgsKtKt.
 */
@file:JvmName("ConversationFragmentArgsKt")

package de.bravivan.contract.messaging.screen.view.model

const val KEY_CONVERSATION_FRAGMENT_ARGS = "conversationArgs"
