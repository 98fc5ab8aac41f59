/*
 * Creates view models from a Dagger component obtained through the application context, which must
 * implement ViewModelComponentProvider. Each create call binds a SavedStateHandle from the extras
 * into the component's builder, then looks the requested class up in two maps: assisted factories
 * in viewModels and plain providers in viewModelFactories. An assisted factory is handed to a
 * creation callback read from CreationExtras; otherwise the provider supplies the instance. A
 * class bound in both maps, an assisted class without a callback, or a class in neither map makes
 * create throw.
 */
package app.viewmodel2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.providers4.ValueProvider
import viewmodel.components.ViewModelComponentProvider

class DaggerViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    companion object {
        /**
         * Callers put a lambda under this key that receives the assisted factory and returns the
         * view model, as in factory -> factory.create(...).
         */
        val CREATION_CALLBACK_KEY: CreationExtras.Key<(Any) -> ViewModel> =
            object : CreationExtras.Key<(Any) -> ViewModel> {}
    }

    private fun createFromProvider(provider: ValueProvider<ViewModel>): ViewModel = provider.get()

    private fun createAssisted(
        assistedProvider: ValueProvider<ViewModel>?,
        creationCallback: ((Any) -> ViewModel)?,
        assistedFactory: Any,
        modelClass: Class<*>,
    ): ViewModel {
        // Reaching this point means the class already has an assisted factory, so a plain provider
        // for it is a conflicting binding.
        if (assistedProvider != null) {
            throw IllegalArgumentException(
                "${modelClass.simpleName} is bound for normal an assisted injection. There might be a bug in the code generation. Check if DaggerViewModelProcessor works correctly.",
            )
        }

        if (creationCallback == null) {
            throw IllegalArgumentException(
                "${modelClass.simpleName} uses Assisted Injection, but no CreationCallback was found. " +
                    "Make sure to pass a CreationCallback when requesting the ViewModel: daggerViewModel<ViewModel, ViewModelFactory> { factory -> factory.create() }",
            )
        }

        return creationCallback(assistedFactory)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        val callback = extras[CREATION_CALLBACK_KEY]
        // createSavedStateHandle needs the owner entries in the extras and throws when they are
        // missing.
        val savedStateHandle: SavedStateHandle = extras.createSavedStateHandle()

        val applicationContext = context.applicationContext

        if (applicationContext !is ViewModelComponentProvider) {
            throw IllegalStateException(
                applicationContext::class.java.simpleName +
                    " does not implement ${ViewModelComponentProvider::class.java.simpleName} required by ${context::class.java.simpleName}",
            )
        }

        // Binds this request's SavedStateHandle before the maps are read.
        val component = applicationContext.getBuilder().savedStateHandle(savedStateHandle)
        val provider: ValueProvider<ViewModel>? =
            component.viewModelFactories[modelClass] as ValueProvider<ViewModel>?

        // An assisted factory takes precedence; otherwise the plain provider is used.
        val viewModel: ViewModel = component.viewModels[modelClass]?.let { assistedFactory ->
            createAssisted(
                assistedProvider = provider,
                creationCallback = callback,
                assistedFactory = assistedFactory,
                modelClass = modelClass,
            )
        } ?: run {
            if (provider == null) {
                throw IllegalArgumentException(
                    "No Provider or AssistedFactory found for ${modelClass.simpleName}. " +
                        "Make sure it is annotated with @DaggerViewModel or is abstract and has a direct subtype that is @DaggerViewModel(bindToSuperType = true)-annotated.",
                )
            }
            createFromProvider(provider)
        }

        // This unchecked cast is correct only if each map entry produces an instance of the class
        // it is keyed by.
        return viewModel as T
    }
}
