/*
 * Callbacks for sent messages: each type-specific method forwards its chiffre to onMessageSent,
 * whose default calls MessageSentFallback.fallback(), so implementers override only what they
 * need.
 */
package de.bravivan.communication.messaging.domain

import fallback.MessageSentFallback

interface OnMessageSentListener {
    fun onMessageSent(chiffre: String) {
        MessageSentFallback.fallback()
    }

    fun onTextMessageSent(chiffre: String) { onMessageSent(chiffre) }

    fun onIceBreakerSent(chiffre: String, accepted: Boolean) { onMessageSent(chiffre) }

    fun onLikeMessageSent(chiffre: String) { onMessageSent(chiffre) }

    fun onSmileMessageSent(chiffre: String) { onMessageSent(chiffre) }
}
