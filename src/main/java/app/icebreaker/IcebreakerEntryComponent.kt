/*
 * Declares an abstract component with one injection method each for the icebreaker entry activity,
 * result fragment and send fragment. Its Factory creates an instance without arguments.
 */
package app.icebreaker

import de.bravivan.icebreaker.core.view.IcebreakerEntryActivity
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment
import de.bravivan.icebreaker.send.view.IceBreakerFragment

abstract class IcebreakerEntryComponent {

    abstract fun injectEntryActivity(iceBreakerEntryActivity: IcebreakerEntryActivity)
    abstract fun injectResultFragment(iceBreakerResultFragment: IceBreakerResultFragment)
    abstract fun injectFragment(iceBreakerFragment: IceBreakerFragment)

    interface Factory {
        fun create(): IcebreakerEntryComponent
    }
}
