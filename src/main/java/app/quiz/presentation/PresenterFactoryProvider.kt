/*
 * Supplies the quiz presenter factory to code that builds presenters.
 */
package app.quiz.presentation

interface PresenterFactoryProvider {
    val presenterFactory: QuizPresenter.Factory
}
