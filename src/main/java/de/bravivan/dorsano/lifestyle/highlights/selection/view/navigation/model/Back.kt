/*
 * A singleton navigation event that goes back by passing itself to the navigator's navigateBack.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.navigation.model

import Xb.LifestyleSelectionNavigator

import pa.NavigationEvent

internal object Back : NavigationEvent<LifestyleSelectionNavigator> {
    override fun navigate(navigator: LifestyleSelectionNavigator) {
        navigator.navigateBack(this)
    }
}
