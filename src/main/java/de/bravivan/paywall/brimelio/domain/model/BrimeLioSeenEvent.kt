/*
 * Wraps a string whose toString is the seen-event name, so "x1" prints as exit_layer_seen_x1.
 */
package de.bravivan.paywall.brimelio.domain.model

import kotlin.jvm.JvmInline

@JvmInline
value class BrimeLioSeenEvent(private val chiffre: String) {
    override fun toString(): String {
        return "exit_layer_seen_$chiffre"
    }
}
