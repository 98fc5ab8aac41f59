/*
 * Function object that calls the producer on every invocation, so no owner is cached.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
