/*
 * Creates survey entry view models, returning the concrete implementation type, not the abstract
 * base.
 */
package app.questionnaire

interface SurveyEntryViewModelFactory {
    fun create(): SurveyEntryViewModelImpl
}
