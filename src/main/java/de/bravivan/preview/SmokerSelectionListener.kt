/*
 * Receives the list of chosen Smoker values from the smoker filter dialog and discards it,
 * returning Unit.
 */
package de.bravivan.preview

import de.bravivan.searchsettings.core.domain.model.Smoker

object SmokerSelectionListener : (List<Smoker>) -> Unit {
    override fun invoke(smokerIds: List<Smoker>) = handleSmokerSelection(smokerIds)

    private fun handleSmokerSelection(smokerIds: List<Smoker>) = Unit
}
