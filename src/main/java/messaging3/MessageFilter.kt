/*
 * Single-method predicate on a message and its position.
 */
package messaging3

import de.bravivan.communication.contract.messaging.domain.model.Message

fun interface MessageFilter {
    fun filter(position: Int, message: Message): Boolean
}
