/*
 * Hosts a Compose screen backed by DorsaNoViewModel and turns its navigation events into navigator
 * calls. Injection runs in onAttach. The view model is built through CreationExtras from the
 * showBottomNav navigation argument. In onCreateView the fragment styles the system bars, starts
 * collecting navigation events and then sets the Compose content. The view model is refreshed on
 * every resume, and a Boolean opt-in result from a dialog can trigger a configuration update.
 */
package de.bravivan.dorsano.core.view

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragment.compose.createComposeView
import de.bravivan.contract.translation.domain.Translator
import app.notification.strings.DrawableIds
import app.ixletra.DorsaNoFragmentArgs
import app.ixletra.DorsaNoFragmentFactory
import app.ixletra.inject
import app.android.ext.CreationExtrasFactory
import app.android.ext.observeFragmentResult
import app.android.ext.setNavigationBarAppearanceFragment
import app.android.ext.setStatusBarAppearanceFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import editprofile.navigation.DorsaNoNavigatorFactory
import app.navigation3.ResourceIds
import app.ui.theme.ProvideDlsTheme
import app.util.CommonUtils

class DorsaNoFragment :
    Fragment() {

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var dorsaNoNavigatorFactory: DorsaNoNavigatorFactory

    private val navArgs: DorsaNoFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access; the extras producer passes a builder so
     * the factory can construct it with this fragment's navigation argument.
     */
    private val viewModel: DorsaNoViewModel by viewModels(
        extrasProducer = {
            CreationExtrasFactory.creationExtras<DorsaNoFragmentFactory, DorsaNoViewModel>(this) {
                createViewModel(
                    it,
                )
            }
        },
        factoryProducer = {
            CreationExtrasFactory.viewModelFactory(
                this,
                requireContext(),
                defaultViewModelProviderFactory,
            )
        },
    )

    /**
     * Reads navArgs, so the fragment's arguments must contain showBottomNav when the view model is
     * first accessed.
     */
    private fun createViewModel(factory: DorsaNoFragmentFactory): DorsaNoViewModel =
        factory.createFragment(showBottomNav = navArgs.showBottomNav)

    private fun setupNavigationObserver() {
        // The navigator is bound to this fragment and its NavController, and a new one is created
        // each time the view is created.
        val navigator = dorsaNoNavigatorFactory.create(this, findNavController())

        // The collection is scoped to the view lifecycle, so it ends when the view is destroyed;
        // repeatOnLifecycle stops it below STARTED and restarts it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running handler for the previous event when a
                // newer event arrives.
                viewModel.events.collectLatest { event -> navigator.handleNavigationEvent(event) }
            }
        }
    }

    private fun handleOptInResult(optedIn: Boolean) {
        // Only a true choice dispatches UpdateUserConfiguration to the view model.
        if (optedIn) {
            viewModel.handleUIEvent(DorsaNoAction.UpdateUserConfiguration)
        } else {
            CommonUtils.getDefaultInstance()
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the lateinit fields are already set when
        // onCreateView uses dorsaNoNavigatorFactory; reading them uninitialized would throw.
        inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setStatusBarAppearanceFragment(DrawableIds.statusBarBackground, true)
        setNavigationBarAppearanceFragment(DrawableIds.navigationBarBackground, true, true)
        setupNavigationObserver()

        return createComposeView {
            // State is collected with lifecycle awareness, and each new state recomposes
            // DorsaNoContent.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ProvideDlsTheme {
                DorsaNoContent(
                    uiState = uiState,
                    onUiEvent = viewModel::handleUIEvent,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so shown data is reloaded
        // each time.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is matched by both this screen's entry (own_profile_destination) and the "OptInDialogResult" request
        // key. The value passed in is the opt-in choice.
        observeFragmentResult<Boolean>(ResourceIds.ownProfileDestination, key = "OptInDialogResult") {
            // Inside the callback, this is the delivered Boolean value.
            handleOptInResult(this)
        }
    }
}
