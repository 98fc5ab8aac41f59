/*
 * Models a feature toggle row whose shown state is the local override when one is set, otherwise
 * the remote value, with an icon matching that state.
 */
package de.bravivan.messenger.app.settings.debugsettings.view.model

import zp.ToggleIcons

data class FeatureToggleItem(
    val name: String,
    val key: String,
    val remoteValue: Boolean,
    val localOverwrite: Boolean?
) {
    val remoteValueIsOverwritten = localOverwrite != null
    /**
     * Example: remote true with override false gives false, while a null override leaves the
     * remote value.
     */
    val currentValue = localOverwrite ?: remoteValue
    val iconRes: Int = if (currentValue) ToggleIcons.enabledIcon else ToggleIcons.disabledIcon
}
