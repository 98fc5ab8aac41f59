/*
 * Lets a holder expose the factory that creates questionnaire presenters.
 */
package app.questionnaire.view

interface PresenterFactoryProvider {
    val presenterFactory: QuestionnairePresenter.Factory
}
