/*
 * Names the four kinds of button that ButtonSettings can style.
 */
package app.alignment

enum class ButtonType {
    ACCEPT_ALL,
    DENY_ALL,
    MORE,
    SAVE
}
