package de.bravivan.dorsano.edit.aboutme.editor.view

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
import de.bravivan.dorsano.edit.aboutme.editor.view.model.EditProfileQuestionUiEvent
import app.android.ext.enableEdgeToEdgeFragment
import editprofile.EditProfileQuestionFragmentArgs
import editprofile.inject
import javax.inject.Inject
import kotlinx.coroutines.launch
import editprofile.freetext.compose.EditProfileFreetextScreen
import app.ui.theme.ProvideDlsTheme

/**
 * The editor of one about-me answer, opened from the own profile and from the question picker with
 * the question as its argument. It shows the free text editor screen; saving navigates up.
 */
class EditProfileQuestionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EditProfileQuestionViewModel.Factory

    @Inject
    lateinit var navigatorFactory: NavigationEventHandlerFactory

    /**
     * Read lazily from the fragment's arguments; throws IllegalStateException if the fragment has
     * none.
     */
    private val args: EditProfileQuestionFragmentArgs by navArgs()

    /**
     * Created lazily on first access, in onCreateView, from the injected factory and the question
     * passed as navigation argument.
     */
    private val viewModel: EditProfileQuestionViewModel by viewModels<EditProfileQuestionViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                // The question comes from the navigation arguments, so the view model is only
                // built once the fragment has them.
                viewModelFactory.create(args.profileQuestion)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before viewModelFactory or navigatorFactory is read.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        enableEdgeToEdgeFragment()

        return createComposeView {
            ProvideDlsTheme {
                // freetextUiState drives the editor. The uiState collected in setupObservers
                // drives navigation instead.
                val uiState by viewModel.freetextUiState.collectAsStateWithLifecycle()

                // Every callback only forwards an event; the view model decides what saving,
                // retrying, dismissing and navigating up do.
                EditProfileFreetextScreen(
                    uiState = uiState,
                    onAnswerChanged = {
                        viewModel.onEvent(
                            EditProfileQuestionUiEvent.UpdateAnswer(it),
                        )
                    },
                    onSaveButtonClick = { viewModel.onEvent(EditProfileQuestionUiEvent.SaveAnswer) },
                    onRetrySubmitClick = {
                        viewModel.onEvent(
                            EditProfileQuestionUiEvent.RetrySubmission,
                        )
                    },
                    onDialogDismiss = {
                        viewModel.onEvent(
                            EditProfileQuestionUiEvent.DismissOverlay,
                        )
                    },
                    onNavigateUp = { viewModel.onEvent(EditProfileQuestionUiEvent.NavigateUp) },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so each new view gets its own navigator and its own
        // collection.
        setupObservers()
    }

    private fun setupObservers() {
        // Built once per view from this fragment's nav controller.
        val navigator = navigatorFactory.create(findNavController())

        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation events are handled only while the fragment is at least STARTED.
            this@EditProfileQuestionFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each value of uiState goes to the navigator as a navigation event. Collection
                // restarts on every return to STARTED.
                viewModel.uiState.collect { event ->
                    navigator.handleEvent(event)
                }
            }
        }
    }
}
