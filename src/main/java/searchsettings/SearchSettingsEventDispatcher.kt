/*
 * Routes search-settings events to screen actions and returns dialog results through the supplied
 * callback.
 */
package searchsettings

import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent

interface SearchSettingsEventDispatcher {
    fun dispatch(
        event: SearchSettingsEvent,
        handleUiEvent: (SearchSettingsUiEvent) -> Unit
    )
}
