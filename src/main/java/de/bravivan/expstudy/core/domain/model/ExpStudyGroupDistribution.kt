/*
 * Percentage split across three study groups, validated on construction: each value must lie in
 * 0..100 and all three must sum to 100, otherwise InvalidParameterException is thrown.
 */
package de.bravivan.expstudy.core.domain.model

import java.security.InvalidParameterException

data class ExpStudyGroupDistribution(
    val groupAInPercent: Int,
    val groupBInPercent: Int,
    val groupCInPercent: Int
) {
    /**
     * Declared before the init block, so it is initialized by the time validation builds messages.
     */
    private val INVALID_PARAMETER_ERROR_PREFIX =
        "Passed distributions [A = $groupAInPercent], [B = $groupBInPercent], [C = $groupCInPercent]"

    init {
        validateDistributionParameters()
    }

    private fun isInRange(value: Int): Boolean {
        return value in 0..100
    }

    private fun validateDistributionParameters() {
        if (!isInRange(groupAInPercent) || !isInRange(groupBInPercent) || !isInRange(groupCInPercent)) {
            throw InvalidParameterException(
                "$INVALID_PARAMETER_ERROR_PREFIX are not in a valid percentage range of 0 - 100. Please add correct distribution values."
            )
        }

        // Example: 50, 30, 30 passes the range check but sums to 110 and is rejected.
        if (groupAInPercent + groupBInPercent + groupCInPercent != 100) {
            throw InvalidParameterException(
                "$INVALID_PARAMETER_ERROR_PREFIX do not sum up to 100. Please add correct distribution values, with a sum of 100."
            )
        }
    }
}
