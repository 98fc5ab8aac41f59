package app.android.ext

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel2.DaggerViewModelFactory

/**
 * The creation-extras helpers in the form the screens call them
 * (CreationExtrasFactory.creationExtras(owner) { factory -> ... } and
 * CreationExtrasFactory.viewModelFactory(owner, context, default)).
 */
object CreationExtrasFactory {

    /**
     * The owner's extras with [creationCallback] added; the view model factory hands the injected
     * assisted factory to the callback.
     */
    fun <VMF, VM : ViewModel> creationExtras(
        owner: ViewModelStoreOwner,
        creationCallback: (VMF) -> VM
    ): CreationExtras {
        // The owner's default extras when it has them, otherwise empty extras.
        val defaultExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        // Owners without default extras start from CreationExtras.Empty, and viewModelFactory
        // gives those same owners [default] instead of DaggerViewModelFactory, so both functions
        // must keep the same HasDefaultViewModelProviderFactory check.
        return defaultExtras.addFactoryToBuilder(creationCallback)
    }

    /**
     * The factory that reads the callback from the extras, or [default] for owners without
     * default extras.
     */
    fun viewModelFactory(
        owner: ViewModelStoreOwner,
        context: Context,
        default: ViewModelProvider.Factory
    ): ViewModelProvider.Factory =
        if (owner is HasDefaultViewModelProviderFactory) DaggerViewModelFactory(context) else default
}
