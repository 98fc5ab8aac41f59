/*
 * Copies the six toggle colors one to one into ToggleStyleSettings, with no derived values; the
 * positional order must match the constructor.
 */
package consents.banner

import app.alignment.ToggleStyleSettings
import de.bravivan.impl.consents.view.model.ConsentsToggleColors

class ToggleFactory {

    fun create(colors: ConsentsToggleColors): ToggleStyleSettings =
        ToggleStyleSettings(
            colors.activeBackgroundArgb,
            colors.inactiveBackgroundArgb,
            colors.disabledBackgroundArgb,
            colors.thumbColorArgb,
            colors.inactiveThumbColorArgb,
            colors.disableThumbColorArgb
        )
}
