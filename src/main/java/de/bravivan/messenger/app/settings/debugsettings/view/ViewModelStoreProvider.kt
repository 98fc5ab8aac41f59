/*
 * Function object that returns the view model store of the lazily resolved owner, resolving it on
 * the first call.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
