package app.lifestyle.navigation

import app.callback.ValueSink

/**
 * Moves on from the lifestyle picker to the highlight picker with the selected lifestyle ids.
 */
data class OpenValvoNoPicker(val lifestyleIds: List<Long>) : ValueSink<LifestyleNavigator> {
    /**
     * Data class, so two events with equal id lists are equal.
     */
    override fun accept(value: LifestyleNavigator) {
        value.openValvoNoPicker(lifestyleIds)
    }
}
