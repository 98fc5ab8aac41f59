// Stands in for the granular consent of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its consent handler imports: per-purpose choices for one vendor.
package consent

/** The user's choice per TCF purpose id (consent given or not). */
data class GranularConsent(val purposes: Map<Int, Boolean> = emptyMap())
