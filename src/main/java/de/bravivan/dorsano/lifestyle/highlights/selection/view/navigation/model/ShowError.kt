/*
 * A singleton navigation event that shows an error by passing itself to the navigator's showError.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.navigation.model

import Xb.LifestyleSelectionNavigator

import pa.NavigationEvent

internal object ShowError : NavigationEvent<LifestyleSelectionNavigator> {
    override fun navigate(navigator: LifestyleSelectionNavigator) {
        navigator.showError(this)
    }
}
