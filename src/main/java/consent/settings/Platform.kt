/*
 * Exactly two platform values exist here, ANDROID and IOS.
 */
package consent.settings

internal enum class Platform {
    ANDROID,
    IOS
}
