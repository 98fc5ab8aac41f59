/*
 * Receives CompatibilityCheckNavigationEvent values and performs the matching navigation.
 */
package jf

import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckNavigationEvent

interface CompatibilityCheckNavigator {
    fun navigate(event: CompatibilityCheckNavigationEvent)
}
