/*
 * Exposes view models and view-model factories, each keyed by class. The nested builder creates a
 * component either from a lifecycle owner or from a saved-state handle.
 */
package viewmodel.components

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.providers4.ValueProvider

interface ViewModelComponent {
    val viewModels: Map<Class<*>, @JvmSuppressWildcards Any>
    val viewModelFactories: Map<Class<*>, ValueProvider<ViewModelProvider.Factory>>

    interface Builder {
        fun create(owner: LifecycleOwner): ViewModelComponent
        fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponent
    }
}
