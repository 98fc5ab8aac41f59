/*
 * String constants for tracking: a category and subcategory each for own and partner profile, plus
 * section values with an unknown fallback.
 */
package de.bravivan.soldafen.domain.model.tracking

const val CATEGORY_OWN_PROFILE = "own_profile"
const val CATEGORY_PARTNER_PROFILE = "partner_profile"
const val SUBCATEGORY_OWN_PROFILE = "personalitytest_result"
const val SUBCATEGORY_PARTNER_PROFILE = "matching_result"
/**
 * Format pattern: String.format(CD2_GROUP_PREFIX, "x") yields "group_x".
 */
const val CD2_GROUP_PREFIX = "group_%s"
const val TRACKING_VALUE_PERSONALITY_STRUCTURE = "personalityStructure"
const val TRACKING_VALUE_COMMUNICATION_STYLE = "communicationStyle"
const val TRACKING_VALUE_AMBITIONS_AND_TENDENCIES = "ambitionsAndTendencies"
const val TRACKING_VALUE_EVERYDAY_BEHAVIOUR = "everydayBehaviour"
const val TRACKING_VALUE_UNKNOWN = "unknown"
