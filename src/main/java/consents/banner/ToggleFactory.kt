package consents.banner

import L8.S_2
import de.bravivan.impl.consents.view.model.ConsentsToggleColors

class ToggleFactory {

    /**
     * A direct field-by-field copy; the argument order fixes which colour goes to which toggle
     * state.
     */
    fun create(colors: ConsentsToggleColors): S_2 =
        S_2(
            colors.activeBackgroundArgb,
            colors.inactiveBackgroundArgb,
            colors.disabledBackgroundArgb,
            colors.thumbColorArgb,
            colors.inactiveThumbColorArgb,
            colors.disableThumbColorArgb
        )
}
