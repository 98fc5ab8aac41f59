package de.bravivan.ralvarel.result.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.torlatix.RalvaRelResultFragmentArgs
import app.torlatix.RalvaRelResultViewModel
import app.torlatix.RalvaRelResultViewModelFactory2
import app.torlatix.RalvaRelResultViewModelImpl
import de.bravivan.ralvarel.result.view.model.ContentEmersion
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ralvarel.RalvaRelResultComponentProvider
import ralvarel.result.compose.RalvaRelResultScreen
import torlatix.NavigationEventHandler

/**
 * Result of one quiz. Opened right after finishing the quiz (isAfterQuiz) the result is revealed
 * with its animation; opened again later it is shown directly.
 */
class RalvaRelResultFragment : Fragment() {

    /**
     * Lazy, because the arguments are only read once the fragment exists; requireArguments throws
     * when none were set.
     */
    private val navArgs by lazy { RalvaRelResultFragmentArgs.fromBundle(requireArguments()) }

    @Inject
    lateinit var navigator: NavigationEventHandler

    @Inject
    internal lateinit var viewModelFactory: RalvaRelResultViewModelFactory2

    private val viewModel: RalvaRelResultViewModel by viewModels<RalvaRelResultViewModelImpl> {
        viewModelFactory {
            initializer {
                // Creates the SavedStateHandle for this view model; the handle itself is not passed
                // on.
                createSavedStateHandle()
                // One view model per quiz result, keyed by the id and title from the navigation
                // arguments.
                viewModelFactory.create(navArgs.id, navArgs.title)
            }
        }
    }

    // Injected before onCreate, because the lateinit fields are read once the view model is built.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val provider = applicationContext.applicationContext
        // check throws IllegalStateException with the class names and smart-casts provider for the
        // call below.
        check(provider is RalvaRelResultComponentProvider) {
            "${provider::class.java.simpleName} does not implement " +
                "${RalvaRelResultComponentProvider::class.java.simpleName} required by " +
                "${applicationContext::class.java.simpleName}"
        }
        provider.ralvaRelResultComponent()
            .create(navHandler = findNavController(), context = requireContext())
            .bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // isAfterQuiz comes from the arguments, which survive re-creation, so a re-created
            // view of a fresh result animates again.
            RalvaRelResultScreen(
                uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                emersion = if (navArgs.isAfterQuiz) ContentEmersion.ANIMATED else ContentEmersion.DEFAULT,
                handleUiEvent = viewModel::handleUiEvent,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model loads the result once (a re-created view keeps it).
        viewModel.handleUiEvent(RalvaRelResultUiEvent.OnViewCreated)
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation runs only while the fragment is started; a newer event cancels an
            // unfinished one.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a navigation still in progress when the next event
                // arrives.
                viewModel.navigationEvents.collectLatest { event ->
                    navigator.handleNavigationEvent(event)
                }
            }
        }
    }
}
