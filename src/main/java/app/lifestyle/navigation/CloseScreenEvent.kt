package app.lifestyle.navigation

import app.callback.ValueSink

/**
 * Closes the lifestyle picker.
 */
class CloseScreenEvent : ValueSink<LifestyleNavigator> {
    /**
     * Pops the picker off the back stack; does nothing when there is nothing to pop.
     */
    override fun accept(value: LifestyleNavigator) {
        value.closeScreen()
    }
}
