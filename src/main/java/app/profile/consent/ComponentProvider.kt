package app.profile.consent

import de.bravivan.authentication.dialog.sensitive.view.SensitiveDataUsageDeniedDialogFragment

/**
 * Implemented by the application object; the sensitive-data-usage-denied dialog casts the
 * application context to it and injects itself with a component built by [dialogComponentFactory].
 */
interface ComponentProvider {
    /**
     * Returns a factory; the dialog calls create() on it and then injects itself.
     */
    fun dialogComponentFactory(): SensitiveDataUsageDeniedDialogComponent.Factory
}

/**
 * Sets the dialog's builder provider and view-model factory.
 */
interface SensitiveDataUsageDeniedDialogComponent {

    fun inject(fragment: SensitiveDataUsageDeniedDialogFragment)

    interface Factory {
        // There are no arguments: the dialog passes nothing of its own into its component.
        fun create(): SensitiveDataUsageDeniedDialogComponent
    }
}
