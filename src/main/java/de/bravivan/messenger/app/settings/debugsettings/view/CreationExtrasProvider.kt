/*
 * Supplies ViewModel creation extras, falling back to the lazy owner's defaults.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Falls back to the owner's default extras, then to empty extras.
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer was given, so a supplied producer never
        // forces it to resolve.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
