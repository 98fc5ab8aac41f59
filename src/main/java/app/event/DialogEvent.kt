/*
 * Closed set of dialog outcomes: go back, close, or open a quiz result.
 */
package app.event

sealed interface DialogEvent {
    data object Back : DialogEvent
    data object Close : DialogEvent
    data class QuizResult(
        val title: String,
        val colorHex: String,
        val id: Long,
    ) : DialogEvent
}
