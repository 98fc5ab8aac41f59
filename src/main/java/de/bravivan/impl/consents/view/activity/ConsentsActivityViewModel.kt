/*
 * Defines the view model contract the consents activity relies on: a flow of navigation events to
 * collect and a handler for UI events. It also defines a factory interface that the activity
 * injects to build the concrete implementation.
 */
package de.bravivan.impl.consents.view.activity

import androidx.lifecycle.ViewModel
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityUiEvent
import kotlinx.coroutines.flow.Flow

abstract class ConsentsActivityViewModel : ViewModel() {

    abstract fun navigationEvents(): Flow<ConsentsActivityNavigationEvent>
    abstract fun handleUiEvent(uiEvent: ConsentsActivityUiEvent)

    interface ConsentsActivityViewModelFactory {
        fun create() : ConsentsActivityViewModelImpl
    }
}
