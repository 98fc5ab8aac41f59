/*
 * Concrete consents view model. Its navigation flow is cold and emits NavigateToConsents once per
 * collection, so a recreated activity that collects again navigates again. OnResume clears the
 * session storage.
 */
package de.bravivan.impl.consents.view.activity

import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent
import de.bravivan.impl.consents.view.activity.model.ConsentsActivityUiEvent
import kotlinx.coroutines.flow.flowOf
import session.SessionStorage

class ConsentsActivityViewModelImpl(private val fraudDetectionManager: SessionStorage) : ConsentsActivityViewModel() {

    private val navigationEventFlow = flowOf(
        ConsentsActivityNavigationEvent.NavigateToConsents
    )

    private fun resetFraudDetection() {
        fraudDetectionManager.clear()
    }

    override fun navigationEvents() = navigationEventFlow
    /**
     * Because this when is an expression, it must stay exhaustive, so each new UI event type needs
     * its own branch here.
     */
    override fun handleUiEvent(uiEvent: ConsentsActivityUiEvent) = when (uiEvent) {
        ConsentsActivityUiEvent.OnResume -> resetFraudDetection()
    }
}
