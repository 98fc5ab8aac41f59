/*
 * Supplies the factory that creates survey entry binders.
 */
package app.survey

interface SurveyEntryProvider {
    fun createEntryFactory(): SurveyEntryBinder.SurveyEntryFactory
}
