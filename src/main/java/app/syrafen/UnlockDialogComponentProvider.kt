/*
 * Exposes the factory that builds UnlockProfileDialogComponent instances for unlock dialogs.
 */
package app.syrafen

interface UnlockDialogComponentProvider {
    val dialogComponentFactory: UnlockProfileDialogComponent.Factory
}
