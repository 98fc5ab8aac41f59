/*
 * Extension helpers that pick ViewModel creation extras and a provider factory for a
 * ViewModelStoreOwner. Each one branches on whether the owner also implements
 * HasDefaultViewModelProviderFactory.
 */
package app.android.ext

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel2.DaggerViewModelFactory

/**
 * Starts from the owner's default creation extras when it has them, otherwise from
 * CreationExtras.Empty, and passes creationCallback to addFactoryToBuilder on that base.
 */
inline fun <VMF, VM : ViewModel> ViewModelStoreOwner.viewModelFactory(noinline creationCallback: (VMF) -> VM): CreationExtras {
    return if (this is HasDefaultViewModelProviderFactory) {
        this.defaultViewModelCreationExtras.addFactoryToBuilder(creationCallback)
    } else {
        CreationExtras.Empty.addFactoryToBuilder(creationCallback)
    }
}

/**
 * Owners with a default factory get a new DaggerViewModelFactory built from context. Any other
 * owner gets default unchanged.
 */
fun ViewModelStoreOwner.viewModelFactoryOrDefault(context: Context, default: ViewModelProvider.Factory): ViewModelProvider.Factory {
    return if (this is HasDefaultViewModelProviderFactory) {
        DaggerViewModelFactory(context)
    } else {
        default
    }
}

/**
 * Fallback order is a non-null provider result, then the owner's default extras, then
 * CreationExtras.Empty. A null provider and a provider that returns null both fall through.
 */
fun ViewModelStoreOwner.getCreationExtras(extrasProvider: (() -> CreationExtras?)?): CreationExtras {
    return extrasProvider?.invoke()
        ?: (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
