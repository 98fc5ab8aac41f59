package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Only action, targetId and the custom dimensions vary per event.
 */
class SettingsSelectMyGenderScreenTrackingEvent(
    override val action: String? = null,
    override val targetId: String? = null,
    override val cd1: String? = null,
    override val cd2: String? = null,
) : DwhEvent {
    /**
     * Fixed for every event from this screen.
     */
    override val category: String = "profile_settings"
    override val subcategory: String = "my_gender"
}
