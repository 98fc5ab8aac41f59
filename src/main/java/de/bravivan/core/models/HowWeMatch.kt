/*
 * Serializable score breakdown, with each field defaulting to zero or false when omitted.
 */
package de.bravivan.core.models

import java.io.Serializable

data class HowWeMatch(
        val matchingPoints: Int = 0,
        val habits: Int = 0,
        val interests: Int = 0,
        val personality: Int = 0,
        val approximated: Boolean = false
) : Serializable
