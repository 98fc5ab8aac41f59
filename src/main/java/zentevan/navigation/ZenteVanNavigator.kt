/*
 * Suspending navigation entry point; dialog outcomes come back through the onPermissionResult
 * callback, not a return value.
 */
package zentevan.navigation

interface ZenteVanNavigator {
    suspend fun navigate(action: ZenteVanAction, onPermissionResult: (PermissionDialogResult) -> Unit)
}
