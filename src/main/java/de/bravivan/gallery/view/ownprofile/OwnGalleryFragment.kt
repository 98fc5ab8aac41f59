package de.bravivan.gallery.view.ownprofile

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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import app.fragment.factory.GalleryNavigationHandlerFactory
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import gallery.GalleryComponentProvider
import gallery.ownprofile.ui.OwnGalleryScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The full-screen gallery of the user's own photos, opened from the own profile with the
 * [OwnGalleryFragmentParams] under "params" (GlobalNavDirections.ownGallery).
 */
class OwnGalleryFragment : Fragment() {

    @Inject
    lateinit var navigatorFactory: GalleryNavigationHandlerFactory

    @Inject
    lateinit var viewModelFactory: OwnGalleryViewModel.Factory

    private val params: OwnGalleryFragmentParams by fragmentArgument("params")

    /**
     * Created on first access, which comes after onAttach has injected the factory.
     */
    private val viewModel: OwnGalleryViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.createViewModel(params)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application must provide the component that injects this fragment
        check(applicationContext is GalleryComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${GalleryComponentProvider::class.java.simpleName} required by " +
                this::class.java.simpleName
        }
        applicationContext.galleryComponentFactory().create().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run {
        enableEdgeToEdgeFragment()
        createComposeView {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            OwnGalleryScreen(
                uiState = uiState,
                handleUiEvent = viewModel::handleUiEvent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationHandler = navigatorFactory.create(this, findNavController())

        // Navigation events are handled only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    navigationHandler.handleNavigationEvent(event)
                }
            }
        }
    }
}
