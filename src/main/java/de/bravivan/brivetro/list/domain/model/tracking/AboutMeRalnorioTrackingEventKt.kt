/*
 * Shared fixed values for the category, subcategory and target id of AboutMeRalnorioTrackingEvent.
 */
package de.bravivan.brivetro.list.domain.model.tracking

internal const val VALUE_CATEGORY = "supercards"
internal const val VALUE_SUB_CATEGORY = "aboutme_statement_ralnorio"
internal const val TARGET_ID = "aboutme_statement_ralnorio"
