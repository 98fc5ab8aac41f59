/*
 * Scam categories for Contact.scammerType; NO_SCAMMER_TYPE_SET is the default.
 */
package de.bravivan.contract.contacts.domain.model

enum class ScamType {
    FRAUD,
    ACCOUNT_TAKEOVER,
    VIOLATION_TAC,
    SEXUAL_OFFENDER,
    NO_SCAMMER_TYPE_SET;
}
