/*
 * Receives a toggle's new on or off state as a single boolean.
 */
package settings.toggle

interface ToggleListener {
    fun setEnabled(enabled: Boolean)
}
