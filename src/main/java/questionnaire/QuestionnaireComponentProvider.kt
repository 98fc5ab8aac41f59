package questionnaire

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new questionnaire
 * component from the application graph.
 */
interface QuestionnaireComponentProvider {
    /**
     * The return type is QuestionnairePresenter.Factory, not a component type.
     */
    fun questionnaireComponent(): app.questionnaire.view.QuestionnairePresenter.Factory
}
