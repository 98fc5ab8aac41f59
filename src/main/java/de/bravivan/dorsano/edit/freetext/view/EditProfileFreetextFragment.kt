/*
 * Hosts the Compose screen for editing a profile element's free-text answer and connects it to a
 * view model built from the navigation arguments. Injection in onAttach must come before the view
 * model is first read in onCreateView, because the view model's initializer uses the injected
 * factory. The screen renders the view model's UI state and passes each user action to onEvent.
 * The view model's navigation events are handed to a navigator while the fragment is at least
 * STARTED.
 */
package de.bravivan.dorsano.edit.freetext.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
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
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import conversation.NavigationEventHandlerFactory
import de.bravivan.dorsano.edit.core.view.model.EditProfileFreeTextUiEvent
import app.android.ext.enableEdgeToEdgeFragment
import app.dorsano.freetext.EditProfileFreetextFragmentArgs
import app.dorsano.freetext.inject
import javax.inject.Inject
import kotlinx.coroutines.launch
import editprofile.freetext.compose.EditProfileFreetextScreen
import app.ui.theme.ProvideDlsTheme

class EditProfileFreetextFragment : Fragment() {

    /**
     * Set by inject() in onAttach; as a lateinit field, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: EditProfileFreetextViewModel.FreetextEditorPresenterFactory

    @Inject
    lateinit var navigatorFactory: NavigationEventHandlerFactory

    private val args: EditProfileFreetextFragmentArgs by navArgs()

    /**
     * Created lazily on first access and kept for the fragment's lifetime by viewModels, so the
     * initializer runs once per owner, not on each view recreation. The concrete Impl class is
     * requested, but callers only see the abstract type.
     */
    private val viewModel: EditProfileFreetextViewModel by viewModels<EditProfileFreetextViewModelImpl> {
        viewModelFactory {
            initializer {
                // Makes a SavedStateHandle available for this view model's creation extras
                createSavedStateHandle()
                viewModelFactory.create(
                    profileValue = args.serProfileElementValue,
                    profileElement = args.serProfileElement,
                    trackingOrigin = args.dorsaNoOrigin,
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields, which the view model initializer and setupObservers both read.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        enableEdgeToEdgeFragment()

        // Runs on every view creation, including after a configuration change, so the view model
        // receives the same argument again.
        viewModel.setProfileElement(args.serProfileElement)

        return createComposeView {
            ProvideDlsTheme {
                // Collection pauses while the view's lifecycle is below STARTED, so state changes
                // during that time are only picked up on resume.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                EditProfileFreetextScreen(
                    uiState = uiState,
                    onAnswerChanged = {
                        viewModel.onEvent(
                            EditProfileFreeTextUiEvent.UpdateAnswer(it),
                        )
                    },
                    onSaveButtonClick = { viewModel.onEvent(EditProfileFreeTextUiEvent.SaveAnswer) },
                    onRetrySubmitClick = {
                        viewModel.onEvent(
                            EditProfileFreeTextUiEvent.RetrySubmission,
                        )
                    },
                    onDialogDismiss = {
                        viewModel.onEvent(
                            EditProfileFreeTextUiEvent.DismissOverlay,
                        )
                    },
                    onNavigateUp = { viewModel.onEvent(EditProfileFreeTextUiEvent.NavigateUp) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    private fun setupObservers() {
        // A new navigator is made for each view, bound to the NavController current at that time.
        val navigator = navigatorFactory.create(findNavController())

        // The coroutine is cancelled when the view is destroyed. repeatOnLifecycle starts a fresh
        // collection each time the fragment reaches STARTED and cancels it when the fragment drops
        // below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            this@EditProfileFreetextFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    navigator.handleEvent(event)
                }
            }
        }
    }
}
