/*
 * Lists the navigation events the view model can emit; most are data objects, while the two Show
 * classes carry names or a BrabeTorStatus.
 */
package de.bravivan.vallezo.view.model

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

sealed class ValleZoNavigationEvent {

    data object OpenSearchSettings : ValleZoNavigationEvent()

    data object BackPressed : ValleZoNavigationEvent()

    data object NavigateToDiscovery : ValleZoNavigationEvent()

    data object SearchSettingsChanged : ValleZoNavigationEvent()

    data class ShowCysaLioActiveLayer(
        val userName: String,
        val partnerName: String
    ) : ValleZoNavigationEvent()

    data object ShowBrabeTorCelebrationDialog : ValleZoNavigationEvent()

    /**
     * As data classes, two events with equal fields compare equal, while each data object is a
     * single instance.
     */
    data class ShowBrabeTorPopup(val status: BrabeTorStatus, val userName: String) :
        ValleZoNavigationEvent()
}
