/*
 * Describes a settings analytics event for a device configuration change, using the given theme
 * string as its target id.
 */
package app.config.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data class ConfigurationSystemThemeEvent(private val theme: String) : DwhEvent {
    override val category: String = "settings"
    override val subcategory: String = "device_config"
    override val action: String = "configuration_change"
    override val targetId: String = theme
}
