package app.quiz.presentation

import android.content.Context
import de.bravivan.ralvarel.quiz.view.QuizFragment
import navigation.AppNavigator

/**
 * Presenters are built per screen from a navigator and an activity context.
 */
abstract class QuizPresenter {

    abstract fun attach(quizFragment: QuizFragment)

    interface Factory {
        fun create(navigator: AppNavigator, activityContext: Context): QuizPresenter
    }
}
