/*
 * Serializable enum whose two constants, OPEN and DONE, match those of QuizStatus.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class QuizStatusData {
    OPEN, DONE
}
