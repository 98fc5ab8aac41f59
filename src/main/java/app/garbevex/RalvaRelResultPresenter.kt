/*
 * Base for presenters that bind to a result fragment; the nested factory builds one from a
 * NavController and a Context.
 */
package app.garbevex

import android.content.Context
import de.bravivan.ralvarel.result.view.RalvaRelResultFragment
import androidx.navigation.NavController

abstract class RalvaRelResultPresenter {

    abstract fun bind(fragment: RalvaRelResultFragment)

    interface PresenterFactory {
        fun create(navHandler: NavController, context: Context): RalvaRelResultPresenter
    }
}
