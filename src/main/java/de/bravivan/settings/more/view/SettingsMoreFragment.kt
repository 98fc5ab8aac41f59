/*
 * Hosts a Compose settings screen in a fragment and passes the view model's effects to an injected
 * handler. Dependencies are injected in onAttach. The view model is created lazily, so it is first
 * built after that injection. The Compose content renders uiState and sends UI events back to the
 * view model, while a coroutine started in onViewCreated collects one-off effects.
 */
package de.bravivan.settings.more.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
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
import de.bravivan.contract.translation.domain.Translator
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import legaldocument.LegalDocumentEventHandler
import legal.translation.LegalTranslationFactory
import legal.ui.LocalLegalTranslation
import settings.more.nav.SettingsMoreComponentFactory
import settings.more.nav.SettingsMoreViewModel
import settings.more.nav.SettingsMoreViewModelImpl
import settings.more.nav.injectDependencies
import app.resources12.StringIds
import app.ui.theme.ProvideDlsTheme
import zx.SettingsMoreScreen
import app.navigation5.SecondLevelToolbarWithNavController

class SettingsMoreFragment : Fragment() {

    /**
     * Receives every effect the view model emits, one at a time in the order collected.
     */
    @Inject lateinit var navigator: LegalDocumentEventHandler

    @Inject lateinit var viewModelFactory: SettingsMoreComponentFactory

    @Inject lateinit var legalTranslationFactory: LegalTranslationFactory

    @Inject
    lateinit var translator: Translator

    /**
     * Scoped to this fragment because the owner producer returns the fragment itself. The factory
     * reads the injected viewModelFactory field, so reading viewModel before onAttach would fail
     * on the uninitialized lateinit.
     */
    private val viewModel: SettingsMoreViewModel by viewModels<SettingsMoreViewModelImpl>(
        {
            this
        },
        null,
        {
            viewModelFactory {
                initializer {
                    // Sets up the saved state handle for these creation extras before creating the view model.
                    createSavedStateHandle()
                    viewModelFactory.create()
                }
            }
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the injected fields, which must happen before viewModel, navigator or
        // legalTranslationFactory is first read.
        injectDependencies(requireContext(), findNavController())
    }

    /**
     * Returns a ComposeView instead of an inflated layout, so the whole screen comes from
     * ScreenContent inside the theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            ProvideDlsTheme {
                ScreenContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEventObserver()
    }

    private fun setupEventObserver() {
        // Runs in the view's scope but repeats with the fragment's own lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If a newer effect arrives while handling of an earlier one is still suspended,
                // the earlier handling is cancelled. Collection stops below STARTED and restarts
                // on return.
                viewModel.effects.collectLatest { event ->
                    navigator.handle(event)
                }
            }
        }
    }

    @Composable
    private fun ScreenContent() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SecondLevelToolbarWithNavController(
                    modifier = Modifier,
                    navController = findNavController(),
                    title = StringIds.settingsMoreTitle,
                )
            },
        ) { padding ->
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // The uiState above is only collected while the lifecycle is at least STARTED. The
            // translation is rebuilt whenever this block recomposes and reaches everything
            // SettingsMoreScreen draws.
            CompositionLocalProvider(LocalLegalTranslation provides legalTranslationFactory.buildLegalTranslation()) {
                SettingsMoreScreen(
                    paddingValues = padding,
                    uiState = uiState,
                    handleUIEvent = viewModel::handleUIEvent,
                )
            }
        }
    }
}
