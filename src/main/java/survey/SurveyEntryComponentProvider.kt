package survey

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new survey entry
 * component from the application graph.
 */
interface SurveyEntryComponentProvider {
    /**
     * The return type is SurveyEntryFactory of app.survey.SurveyEntryBinder.
     */
    fun surveyEntryComponent(): app.survey.SurveyEntryBinder.SurveyEntryFactory
}
