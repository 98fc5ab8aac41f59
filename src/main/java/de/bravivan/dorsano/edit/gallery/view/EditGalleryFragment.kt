/*
 * Hosts the gallery-editing screen as a Compose view inside a fragment. The view model is built
 * from the navigation argument's photos and a saved-state handle. Compose renders its uiState and
 * sends user events back to handleUiEvent. Actions from the view model are collected while the
 * view is started and passed to an event handler that can navigate or launch the picker and
 * camera. Their results, like the "photo_uploaded" navigation result, return to the view model as
 * UI events.
 */
package de.bravivan.dorsano.edit.gallery.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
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
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import editgallery.compose.EditGalleryScreen
import app.android.ext.enableEdgeToEdgeFragment
import fragmentext.observeResult
import app.partner.filter.GalleryEventHandlerFactory
import ui.gallery.navigation.GalleryActionProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.usergallery.EditGalleryFragmentArgs
import app.usergallery.EditGalleryViewModel
import app.usergallery.EditGalleryViewModelFactory

class EditGalleryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: EditGalleryViewModelFactory

    @Inject
    lateinit var navigatorFactory: GalleryEventHandlerFactory

    private val navArgs by navArgs<EditGalleryFragmentArgs>()

    /**
     * The delegate is lazy, so navArgs and the injected factory are read only on first access,
     * which happens in onCreateView, after onAttach has run.
     */
    private val viewModel: EditGalleryViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.create(navArgs.params.photos, createSavedStateHandle())
            }
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is created. Registering later throws.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            viewModel.handleUiEvent(EditGalleryUiEvent.PhotoPickerResultReceived(uri))
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            viewModel.handleUiEvent(EditGalleryUiEvent.CameraResultReceived(isSuccess))
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the component that injects this fragment
        val applicationContext = requireContext().applicationContext.let { applicationContext ->
            applicationContext.applicationContext.let {
                (it as? GalleryActionProvider)
                    ?: error("${it::class.java.simpleName} does not implement ${GalleryActionProvider::class.java.simpleName} required by ${applicationContext::class.java.simpleName}")
            }
        }

        // If the application does not implement GalleryActionProvider, the error call above throws
        // IllegalStateException naming both classes. Otherwise the provided action receives this
        // fragment on every attach.
        val action = applicationContext.provideAction()
        action.navigate(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run {
        enableEdgeToEdgeFragment()
        createComposeView {
            // Collection pauses below STARTED, and recomposition uses the latest emitted state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            EditGalleryScreen(
                uiState = uiState,
                handleUiEvent = viewModel::handleUiEvent
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so this can fire several times for one
        // fragment instance.
        viewModel.onScreenViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // A new handler is made for each view, bound to that view's NavController and to the
        // fragment-scoped launchers.
        val eventHandler = navigatorFactory.create(requireContext(), navController, photoPickerLauncher, cameraLauncher)

        // The key must match the one used by the destination that sets this result.
        observeResult(navController, "photo_uploaded") {
            viewModel.handleUiEvent(EditGalleryUiEvent.OnPhotoUploaded)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, and it ends when the view is
            // destroyed, so no actions are handled while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getActions().collect {
                    eventHandler.handleEvent(it, viewModel::handleUiEvent)
                }
            }
        }
    }
}
