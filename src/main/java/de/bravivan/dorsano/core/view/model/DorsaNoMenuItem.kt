/*
 * Defines a closed set of menu entries, each a singleton object fixing its order, icon and label
 * resource ids.
 */
package de.bravivan.dorsano.core.view.model

import app.notification.strings.ViewIds
import app.resources.ids9.DrawableIds
import app.resources.ids9.StringIds

sealed interface DorsaNoMenuItem {
    /**
     * Fixed per entry: Settings is 0 and DevSettings is 1.
     */
    val order: Int
    val iconRes: Int
    val labelRes: Int

    data object Settings : DorsaNoMenuItem {
        override val order = 0
        override val iconRes = ViewIds.settingsIcon
        override val labelRes = StringIds.settingsLabel
    }

    data object DevSettings : DorsaNoMenuItem {
        override val order = 1
        override val iconRes = DrawableIds.devSettingsIcon
        override val labelRes = StringIds.devSettingsLabel
    }
}
