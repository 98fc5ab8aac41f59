/*
 * Time window over which a message cap applies: per day or per hour.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

enum class MessageCapType {
    DAY,
    HOUR
}
