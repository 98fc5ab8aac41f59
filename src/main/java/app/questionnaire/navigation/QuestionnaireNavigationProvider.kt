/*
 * Supplies the NavDirections the handler uses to navigate to photo upload.
 */
package app.questionnaire.navigation

import androidx.navigation.NavDirections

interface QuestionnaireNavigationProvider {
    fun getNavDirections(): NavDirections
}
