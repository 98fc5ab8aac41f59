/*
 * A tracking event for the gender-selection settings screen, with a fixed category and
 * subcategory.
 */
package de.bravivan.settings.profilesettings.view.model

import de.bravivan.contract.tracking.core.model.DwhEvent

class SettingsSelectMyGenderScreenTrackingEvent(
    override val action: String? = null,
    label: String? = null,
    targetType: String? = null,
    override val targetId: String? = null,
) : DwhEvent {
    /**
     * Label and target type are not kept as properties of their own; they appear only as cd1 and
     * cd2.
     */
    override val cd1: String? = label
    override val cd2: String? = targetType
    override val category: String = "profile_settings"
    override val subcategory: String = "my_gender"
}
