/*
 * Top-level string constants for tracking: four trait-area values with an unknown fallback,
 * category and subcategory pairs for own and partner profiles, and one target id.
 */
package de.bravivan.renlelor.domain.model.tracking

/**
 * Format pattern with a single %s placeholder, so formatting it with "a" yields "group_a".
 */
const val CD2_GROUP_PREFIX = "group_%s"
const val TRACKING_VALUE_UNKNOWN = "unknown"
const val TRACKING_VALUE_PERSONALITY_STRUCTURE = "personalityStructure"
const val TRACKING_VALUE_AMBITIONS_AND_TENDENCIES = "ambitionsAndTendencies"
const val TRACKING_VALUE_EVERYDAY_BEHAVIOUR = "everydayBehaviour"
const val TRACKING_VALUE_COMMUNICATION_STYLE = "communicationStyle"

const val CATEGORY_OWN_PROFILE = "own_profile"
const val CATEGORY_PARTNER_PROFILE = "partner_profile"

const val SUBCATEGORY_OWN_PROFILE = "personalitytest_result"
const val SUBCATEGORY_PARTNER_PROFILE = "matching_result"
const val TARGET_ID_RESULT_SCORING_INFO = "testresultScoringInfo"
