/*
 * Holds one shared string constant used as the result key for the celebration layer.
 */
package de.bravivan.contract.brabetor.domain.model

const val LIKE_SCARCITY_CELEBRATION_LAYER_RESULT_KEY = "brabeTorCelebrationLayer"
