/*
 * Shows a suggestion screen in Compose and turns the view model's one-off events into navigation.
 * onAttach injects the two factories. The view model is then built lazily from the navigation
 * arguments and a saved state handle. onCreateView renders uiState and forwards UI events to the
 * view model, while onViewCreated starts collecting the view model's events through a handler
 * built from the parent fragment manager and the nav controller. Injection must happen before the
 * view model or the view is first touched, because both read injected lateinit fields.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import app.lifestyle.di.LifestyleSuggestionViewModelImpl
import app.lifestyle.di.SuggestionViewModel
import app.lifestyle.di.SuggestionViewModelFactory
import app.lifestyle.flow.ResultHandlerFactory
import app.lifestyle.suggestion.LifestyleSuggestionArgs
import app.lifestyle.suggestion.injectFragment
import app.suggestions.ui.SuggestionScreen
import app.ui.theme.ProvideDlsTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LifestyleSuggestionFragment : Fragment() {

    @Inject
    lateinit var navigatorFactory: ResultHandlerFactory

    @Inject
    lateinit var viewModelFactory: SuggestionViewModelFactory

    private val navArgs: LifestyleSuggestionArgs by navArgs()

    /**
     * Resolved lazily on first access, so viewModelFactory must already be injected by then. The
     * initializer runs only when no stored instance exists, so navArgs are read once for each view
     * model lifetime.
     */
    private val viewModel: SuggestionViewModel by viewModels<LifestyleSuggestionViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create(
                    initialSuggestion = navArgs.suggestion,
                    category = navArgs.category,
                    savedStateHandle = createSavedStateHandle(),
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields; reading either of them before this call throws
        // UninitializedPropertyAccessException.
        injectFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        ProvideDlsTheme {
            // Stops collecting while the view lifecycle is below STARTED, so no state is gathered
            // for a hidden view.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(viewLifecycleOwner)
            // Keyed on viewModel so SuggestionScreen receives the same lambda instance across
            // recompositions.
            val onEvent = remember(viewModel) {
                viewModel::onEvent
            }
            SuggestionScreen(
                uiState = uiState,
                uiEventHandler = onEvent,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationObserver()
    }

    private fun setupNavigationObserver() {
        // A new handler is created each time a view is created, tied to the fragment manager and
        // nav controller current at that point.
        val navigator = navigatorFactory.create(parentFragmentManager, findNavController())
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle while collecting in the view's scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handle call that is still running when a newer event
                // arrives.
                viewModel.events.collectLatest { navigator.handle(it) }
            }
        }
    }
}
