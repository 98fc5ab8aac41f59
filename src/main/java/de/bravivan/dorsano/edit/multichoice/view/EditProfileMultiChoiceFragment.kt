package de.bravivan.dorsano.edit.multichoice.view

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
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.fragmentArgument
import app.editprofile.multichoice.EditProfileMultiChoiceScreen
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import conversation.NavigationEventHandlerFactory
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import editprofile2.inject
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The own profile's editor of a multi choice element (with its free text where the element has
 * one): it saves the selection and navigates up when done.
 */
class EditProfileMultiChoiceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EditProfileMultiChoiceViewModel.Factory

    @Inject
    lateinit var navigatorFactory: NavigationEventHandlerFactory

    /**
     * Each key must match the argument name the caller put into the bundle.
     */
    private val value: ProfileElementValue by fragmentArgument("ser_profile_element_value")

    private val element: ProfileElement by fragmentArgument("ser_profile_element")

    private val origin: EditProfileElementTrackingOrigin by fragmentArgument("editable_profile_origin")

    private val viewModel by viewModels<EditProfileMultiChoiceViewModel> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                // Runs only when no view model is stored for this fragment, so the arguments are
                // read once and kept across configuration changes.
                viewModelFactory.create(value, element, origin)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; must run before onCreateView first reads viewModel, or that
        // read throws.
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        enableEdgeToEdgeFragment()
        return createComposeView {
            ProvideDlsTheme {
                // Collection pauses below STARTED, so no state is collected while the view is
                // stopped.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                EditProfileMultiChoiceScreen(
                    uiState = uiState,
                    handleUiEvent = viewModel::onUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built per view because it holds this view's NavController.
        val navigationEventHandler = navigatorFactory.create(findNavController())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigation never runs
            // while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigationEvent ->
                    navigationEventHandler.handleEvent(navigationEvent)
                }
            }
        }
    }
}
