/*
 * Fixed set of illustration identifiers, each a trait name with a numbered variant suffix.
 */
package de.bravivan.contract.compatibility.domain.model

/**
 * Declaration order sets each constant's ordinal, so inserting or reordering entries shifts the
 * ordinals after it.
 */
enum class InsightIllustrationId {
    ACTIVITY_01,
    ACTIVITY_02,
    ASSERTIVENESS_01,
    DESIRE_CONTACT_01,
    DESIRE_CONTACT_02,
    GENEROSITY_01,
    INTRO_EXTRO_01,
    INTRO_EXTRO_02,
    POSITIVE_ATTITUDE_01,
    POSITIVE_ATTITUDE_02,
    PRAGMATISM_01,
    RELATIONAL_CLOSENESS_01,
    RELATIONAL_CLOSENESS_02,
    TENDENCY_WITHDRAW_01,
    WILLINGNESS_ADAPT_01,
    WILLINGNESS_ADAPT_02,
    WILLINGNESS_COMPENSATE_01,
    EMPATHY_01,
}
