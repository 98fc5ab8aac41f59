package quiz

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * quiz component from the application graph.
 */
interface QuizComponentProvider {
    /**
     * The return type is QuizPresenter.Factory; the Application provides the implementation.
     */
    fun quizComponentFactory(): app.quiz.presentation.QuizPresenter.Factory
}
