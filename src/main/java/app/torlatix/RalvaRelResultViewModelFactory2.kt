/*
 * Declares how to build the result view model for one quiz.
 */
package app.torlatix

internal interface RalvaRelResultViewModelFactory2 {
    fun create(quizId: Long, quizLabel: String): RalvaRelResultViewModelImpl
}
