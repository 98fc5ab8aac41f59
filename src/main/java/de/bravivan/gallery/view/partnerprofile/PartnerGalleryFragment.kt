package de.bravivan.gallery.view.partnerprofile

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
import app.screen2.PartnerGalleryNavigatorFactory
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import gallery.GalleryComponentProvider
import gallery.LoadingScreen
import gallery.partnerprofile.compose.PartnerGalleryScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The full-screen gallery of a partner's photos, opened from the partner's profile with the
 * [PartnerGalleryFragmentParams] under "params" (GlobalNavDirections.partnerGallery).
 */
class PartnerGalleryFragment : Fragment() {

    @Inject
    lateinit var navigatorFactory: PartnerGalleryNavigatorFactory

    @Inject
    lateinit var viewModelFactory: PartnerGalleryViewModel.Factory

    private val params: PartnerGalleryFragmentParams by fragmentArgument("params")

    /**
     * Created on first access, which comes after onAttach has injected the factory.
     */
    private val viewModel: PartnerGalleryViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.createPresenter(params)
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
            // Nothing has been collected yet while Initial, so the loading screen stands in for
            // the gallery.
            when (val state = uiState) {
                PartnerGalleryUiState.Initial -> LoadingScreen()
                is PartnerGalleryUiState.Content -> PartnerGalleryScreen(
                    uiState = state,
                    handleUiEvent = viewModel::handleUiEvent
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigator is built per view because it holds this view's NavController.
        val navigator = navigatorFactory.create(this, findNavController())

        // Navigation events are handled only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    navigator.handleEvent(event)
                }
            }
        }
    }
}
