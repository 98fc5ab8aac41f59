/*
 * Injects its dependencies from the application object when attached, shows the acknowledgment
 * screen in Compose, and passes UI events to the view model. Events the view model emits are
 * collected while the view is at least started and handed to the injected navigator. Injection
 * must finish before the view model is first read, because the view model is built from the
 * injected factory.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view

import acknowledgment.SuggestionAcknowledgmentScreen
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import de.bravivan.ixdelin.suggestions.model.SuggestionAcknowledgmentUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.factory.dj.LifestyleSuggestionAcknowledgmentComponent
import app.lifestyle.flow.FlowEventHandler
import app.lifestyle.di.AcknowledgmentViewModel
import app.lifestyle.di.AcknowledgmentViewModelFactory
import app.ui.theme.ProvideDlsTheme

class LifestyleSuggestionAcknowledgmentFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: AcknowledgmentViewModelFactory

    @Inject
    lateinit var navigator: FlowEventHandler

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; the
     * view model is scoped to this fragment.
     */
    private val viewModel by viewModels<AcknowledgmentViewModel> { viewModelFactory }

    /**
     * If the application object does not implement the component, error throws
     * IllegalStateException and attaching fails; otherwise the binder is created with this
     * fragment's nav controller.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application object must provide the component used to inject this fragment
        (requireContext().applicationContext.applicationContext as? LifestyleSuggestionAcknowledgmentComponent
            ?: error(
                "${requireContext().applicationContext.applicationContext::class.java.simpleName} does not implement ${LifestyleSuggestionAcknowledgmentComponent::class.java.simpleName} required by ${requireContext().applicationContext::class.java.simpleName}",
            ))
            .getBinderFactory().create(navController = findNavController()).bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        ProvideDlsTheme {
            // Keyed on the fragment, so the screen gets the same lambda instance across
            // recompositions.
            val handleEvent = remember(this@LifestyleSuggestionAcknowledgmentFragment) {
                { event: SuggestionAcknowledgmentUiEvent -> viewModel.onEvent(event) }
            }

            SuggestionAcknowledgmentScreen(handleEvent)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner exists only once the view has been created.
        observeNavigation()
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; collectLatest cancels a
            // still-running handle call when a newer event arrives.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.events.collectLatest {
                    navigator.handle(it)
                }
            }
        }
    }
}
