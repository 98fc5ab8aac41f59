/*
 * Holds the flags, style and description for one switch, either given directly or read from
 * SwitchSettings.
 */
package ui.consent

import consent.settings.SwitchSettings
import consent.style.SwitchStyle

class SwitchItem(
    val isEnabled: Boolean,
    val isDisabled: Boolean,
    val style: SwitchStyle?,
    val description: String?
) {
    /**
     * isDisabled is the negation of isEditable, so a switch that is enabled but not editable gets
     * true for both flags.
     */
    constructor(switchSettings: SwitchSettings, style: SwitchStyle?) : this(
        isEnabled = switchSettings.isEnabled(),
        isDisabled = !switchSettings.isEditable(),
        style = style,
        description = switchSettings.description()
    )
}
