/*
 * Provides a direction that only fires the survey action id and carries no arguments.
 */
package app.questionnaire.view2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import resources.MenuItemIds

class SurveyDirections {

    companion object {
        fun createDirection(): NavDirections =
            ActionOnlyNavDirections(MenuItemIds.surveyActionId)
    }
}
