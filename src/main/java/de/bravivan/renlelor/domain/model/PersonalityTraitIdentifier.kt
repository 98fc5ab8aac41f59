/*
 * Domain trait identifiers. They lack the response enum's UNKNOWN entry, which any conversion must
 * handle.
 */
package de.bravivan.renlelor.domain.model

enum class PersonalityTraitIdentifier {
    INSTINCT, FEELING, REASON;
}
