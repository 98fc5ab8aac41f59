// Stands in for the settings of a consent switch of the Usercentrics consent SDK's banner UI (not
// served by the registry), under the package the app's consent views (ui.consent.SwitchItem) import.
package consent.settings

/**
 * One switch of the banner: whether it is on, whether the user may change it (an essential
 * service's switch may not be changed) and what it is for.
 */
class SwitchSettings(
    private val enabled: Boolean,
    private val editable: Boolean,
    private val description: String? = null
) {
    fun isEnabled(): Boolean = enabled

    fun isEditable(): Boolean = editable

    fun description(): String? = description
}
