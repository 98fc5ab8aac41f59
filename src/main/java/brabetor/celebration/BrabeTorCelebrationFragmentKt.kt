package brabetor.celebration

import de.bravivan.brabetor.celebration.view.BrabeTorCelebrationFragment
import app.profile.consent.ComponentFactoryProvider

// The application context provides the factory of the fragment's DI component.
fun BrabeTorCelebrationFragment.injectComponent() {
    // The cast throws ClassCastException unless the Application implements
    // ComponentFactoryProvider; requireContext also throws if the fragment is detached.
    val applicationContext = requireContext().applicationContext
    (applicationContext as ComponentFactoryProvider).brabeTorCelebrationFragmentComponentFactory().create().also { it.inject(this) }
}
