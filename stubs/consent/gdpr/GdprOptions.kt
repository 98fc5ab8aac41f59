// Stands in for the GDPR options of the Usercentrics consent SDK's settings (not served by the
// registry), under the package the app's copies of its consent deciders import.
package consent.gdpr

/** Whether the GDPR framework is on and after how many days the consent banner shows again (0: never). */
data class GdprOptions(
    val isEnabled: Boolean = false,
    val reshowPeriod: Int? = null
)
