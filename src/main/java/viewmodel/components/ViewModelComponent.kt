package viewmodel.components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.providers4.ValueProvider

/**
 * Gives access to view models and view model factories, each keyed by class.
 */
interface ViewModelComponent {
    fun getViewModels(): Map<Class<*>, @JvmSuppressWildcards Any>
    fun getViewModelFactories(): Map<Class<*>, ValueProvider<ViewModelProvider.Factory>>

    interface Builder {
        fun create(owner: LifecycleOwner): ViewModelComponent
    }
}
