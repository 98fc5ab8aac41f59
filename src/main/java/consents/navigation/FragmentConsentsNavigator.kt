/*
 * ConsentsNavigator built on fragments that shows the consents screen in the shared fragment
 * container.
 */
package consents.navigation

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.viewids.ViewIds
import consents.ConsentsArgsFactory
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.impl.consents.view.ConsentsFragment
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent

internal class FragmentConsentsNavigator(
    private val fragmentManger: FragmentManager,
    private val consentsArgsFactory: ConsentsArgsFactory
) : ConsentsNavigator {

    private fun showConsents() {
        // The arguments always carry the LOGIN source, whatever triggered the event.
        val arguments = consentsArgsFactory.createArgs(ConsentsSource.LOGIN)
        fragmentManger.commit {
            // Replaces whatever fragment is in the container. The commit does not run at once, and
            // it throws if the activity state is already saved.
            replace(ViewIds.fragmentContainer, ConsentsFragment::class.java, arguments)
        }
    }

    override fun navigate(navEvent: ConsentsActivityNavigationEvent) {
        when (navEvent) {
            ConsentsActivityNavigationEvent.NavigateToConsents -> showConsents()
        }
    }
}
