// Stands in for the style of a consent switch of the Usercentrics consent SDK's banner UI (not served
// by the registry), under the package the app's consent views (ui.consent.SwitchItem) import.
package consent.style

/** How a switch of the banner looks; the app only passes it along with the switch. */
class SwitchStyle
