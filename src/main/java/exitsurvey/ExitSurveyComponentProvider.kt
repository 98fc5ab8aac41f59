package exitsurvey

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * exit survey component from the application graph.
 */
interface ExitSurveyComponentProvider {
    /**
     * Returns the factory, not a component; call create() for one.
     */
    fun exitSurveyComponentFactory(): exitsurvey.ExitSurveyComponent.Factory
}
