/*
 * Quiz presenter contract: Factory builds one from a NavController and Context, and attach then
 * binds it to a QuizFragment.
 */
package app.quiz.presentation

import android.content.Context
import de.bravivan.ralvarel.quiz.view.QuizFragment
import androidx.navigation.NavController

abstract class QuizPresenter {

    abstract fun attach(quizFragment: QuizFragment)

    interface Factory {
        fun create(navController: NavController, context: Context): QuizPresenter
    }
}
