/*
 * Unannotated enum with the same two constants as QuizStatusData.
 */
package de.bravivan.ralvarel.common.domain.model

enum class QuizStatus {
    OPEN, DONE
}
