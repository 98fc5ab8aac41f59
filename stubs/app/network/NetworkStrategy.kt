// Stands in for the network strategy of the Usercentrics consent SDK (not served by the registry),
// under the package the app's copy of its settings repository (app.settings6.SettingsRepository)
// imports.
package app.network

/** Whether a repository may ask the network now; when it may not, it answers from its cache. */
fun interface NetworkStrategy {
    fun canUseNetwork(): Boolean
}
