/*
 * Injects the fragment's dependencies through a new component built from the application, which
 * must implement FragmentComponentProvider or the cast throws.
 */
package dorsano.optin

import de.bravivan.dorsano.optin.view.OptInDialogFragment
import component.FragmentComponentProvider

fun OptInDialogFragment.inject() {
    val componentFactory =
        (requireContext().applicationContext as FragmentComponentProvider).componentFactory()
    val component = componentFactory.create()
    component.inject(this)
}
