package app.questionnaire.view

import android.content.Context
import de.bravivan.questionnaire.survey.view.QuestionnaireFragment
import J2.o_2

abstract class QuestionnairePresenter {

    interface Factory {
        /**
         * Presenters are built per screen with their context and navigation controller.
         */
        fun create(context: Context, navController: o_2): QuestionnairePresenter
    }

    abstract fun bind(fragment: QuestionnaireFragment)
}
