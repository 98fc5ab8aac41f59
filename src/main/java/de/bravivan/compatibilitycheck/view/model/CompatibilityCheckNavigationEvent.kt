/*
 * Navigation events for the compatibility check screen: going back, or showing an app update
 * dialog with its update information.
 */
package de.bravivan.compatibilitycheck.view.model

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

sealed interface CompatibilityCheckNavigationEvent {
    data object NavigateBack : CompatibilityCheckNavigationEvent
    data class ShowAppUpdateDialog(val updateInformation: UpdateResult.UpdateInformation) : CompatibilityCheckNavigationEvent
}
