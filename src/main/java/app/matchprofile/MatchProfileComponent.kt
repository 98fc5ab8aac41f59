/*
 * Declares an injector for MatchProfileFragment whose factory needs a DialogNavigator at creation
 * time.
 */
package app.matchprofile

import de.bravivan.matchprofile.view.MatchProfileFragment
import navigation.dialogs.DialogNavigator

interface MatchProfileComponent {
    fun inject(fragment: MatchProfileFragment)

    interface MatchProfileComponentFactory {
        fun create(dialogNavigator: DialogNavigator): MatchProfileComponent
    }
}
