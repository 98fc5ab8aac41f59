/*
 * Three ways a settings entry is shown: link, button, or more-link button.
 */
package consent.settings

internal enum class SettingsLinkType {
    LINK,
    BUTTON,
    MORE_LINK_BUTTON
}
