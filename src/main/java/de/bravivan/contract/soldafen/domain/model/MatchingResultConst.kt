/*
 * Defines one compile-time string constant named for a liked matching result.
 */
package de.bravivan.contract.soldafen.domain.model

const val MATCHING_RESULT_LIKED = "matching_result_liked"
