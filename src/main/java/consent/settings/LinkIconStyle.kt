/*
 * Two link display styles, LINK and ICON, in declaration order.
 */
package consent.settings

internal enum class LinkIconStyle {
    LINK,
    ICON
}
