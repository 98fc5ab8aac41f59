/*
 * Reasons a communication right is refused; UNKNOWN is the default code in both right classes
 * shown.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class NotAllowedReasonCode {
    CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR,
    CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY,
    FREETEXT_NOT_ALLOWED,
    NO_FREESHOTS_LEFT,
    PROFILE_COMPLETE_NOT_ENOUGH,
    NO_ACTIVE_PHOTO,
    INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED,
    MISSING_CONSENT_COMMUNICATION_PRIMER,
    UNKNOWN;

    /**
     * True only for the two concurrent contact limit codes.
     */
    fun isCappingReached() = this == CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR
                ||
                this == CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY
}
