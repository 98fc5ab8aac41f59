/*
 * Shows a Compose screen for editing one single-choice profile element, built from three fragment
 * arguments. The view model's uiState drives the screen, and user input goes back through onEvent.
 * One-off events from the view model go to a handler built with this fragment's nav controller.
 * The lateinit fields must be set before viewModel is first read, or that read throws.
 */
package de.bravivan.dorsano.edit.singlechoice.view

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
import app.fragment.compose.createComposeView
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.fragmentArgument
import dorsano.singlechoice.inject
import singlechoice.compose.EditProfileSingleChoiceScreen
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.diversity.context.ActionHandlerFactory
import app.ui.theme.ProvideDlsTheme

class EditProfileSingleChoiceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EditProfileSingleChoiceViewModelFactory

    @Inject
    lateinit var navigatorFactory: ActionHandlerFactory

    private val value: ProfileElementValue by fragmentArgument("ser_profile_element_value")

    private val element: ProfileElement by fragmentArgument("ser_profile_element")

    private val origin: EditProfileElementTrackingOrigin by fragmentArgument("editable_profile_origin")

    /**
     * Lazy: the view model is built on first access, in onCreateView. Its initializer reads the
     * injected factory and the three arguments at that point.
     */
    private val viewModel by viewModels<EditProfileSingleChoiceViewModel> {
        viewModelFactory {
            initializer {
                // Sets up the SavedStateHandle for the ViewModel being created
                createSavedStateHandle()
                viewModelFactory.create(value, element, origin)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so it comes before the first read of viewModel.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        enableEdgeToEdgeFragment()
        return createComposeView {
            // Collects only while the view lifecycle is at least STARTED, and recomposes the
            // screen on each new state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            ProvideDlsTheme {
                EditProfileSingleChoiceScreen(
                    uiState = uiState,
                    handleUiEvent = viewModel::onEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built again for each view, so a recreated view gets a handler tied to the current nav
        // controller and context.
        val eventsHandler =
            navigatorFactory.createHandler(navController = findNavController(), context = requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // events are not handled while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getEvents().collect { event ->
                    eventsHandler.handleEvent(event)
                }
            }
        }
    }
}
