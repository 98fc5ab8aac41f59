/*
 * Declares a component that injects DeeplinkActivity and is created by a no-argument factory.
 */
package app.deeplinking

import de.bravivan.deeplinking.view.DeeplinkActivity

interface DeeplinkComponent {
    fun inject(deeplinkActivity: DeeplinkActivity)

    interface Factory {
        fun create(): DeeplinkComponent
    }
}
