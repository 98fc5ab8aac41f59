/*
 * Sets the presenter lifecycle in order: a Factory creates the presenter from a Context and
 * NavController, then bind attaches it to a QuestionnaireFragment.
 */
package app.questionnaire.view

import android.content.Context
import de.bravivan.questionnaire.survey.view.QuestionnaireFragment
import androidx.navigation.NavController

abstract class QuestionnairePresenter {

    interface Factory {
        fun create(context: Context, navController: NavController): QuestionnairePresenter
    }

    abstract fun bind(fragment: QuestionnaireFragment)
}
