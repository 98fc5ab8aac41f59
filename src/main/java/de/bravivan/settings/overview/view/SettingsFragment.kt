/*
 * Hosts the settings screen as Compose UI inside a fragment and passes its view model's navigation
 * output to injected handlers. In onAttach the application, which must implement
 * SettingsComponent, builds a feature component that fills the @Inject fields, so nothing injected
 * may be used before attach. onCreateView returns a ComposeView that draws a toolbar scaffold
 * around SettingsScreen, with a legal translation supplied through a composition local.
 * onViewCreated routes each navigation event by type, and every onResume reports a screen-viewed
 * event.
 */
package de.bravivan.settings.overview.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation5.SecondLevelToolbarWithNavController
import app.resources12.StringIds
import app.settings2.SettingsComponent
import app.settings.viewmodel.SettingsViewModel
import app.settings.viewmodel.SettingsViewModelFactory
import app.ui.theme.ProvideDlsTheme
import clipboard.ClipboardEventHandler
import de.bravivan.contract.translation.domain.Translator
import settings.overview.compose.SettingsScreen
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import javax.inject.Inject
import legal.translation.LegalTranslationFactory
import legal.ui.LocalLegalTranslation
import navigation2.NavigationEventHandler
import navigation2.UiEvent

class SettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    @Inject
    lateinit var actionHandler: ClipboardEventHandler

    @Inject
    lateinit var navigator: NavigationEventHandler

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var legalTranslationFactory: LegalTranslationFactory

    /**
     * Created lazily through the injected factory on first access, so it must not be read before
     * onAttach has run injection; viewModels keeps it in this fragment's ViewModelStore so it
     * survives configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    private fun handleAction(action: UiEvent.ClipEvent) {
        actionHandler.handleEvent(action)
    }

    private fun handleNavigation(intent: UiEvent.NavigationEvent2) {
        navigator.handle(intent)
    }

    /**
     * Routes each event from the view model by its subtype, sending navigation events to the
     * navigator and clip events to the clipboard handler.
     */
    private fun dispatchEvent(event: UiEvent) {
        when (event) {
            is UiEvent.NavigationEvent2 -> handleNavigation(event)
            is UiEvent.ClipEvent -> handleAction(event)
        }
    }

    /**
     * The toolbar receives this fragment's NavController and the settings title; the legal
     * translation is built again on each recomposition of this block and reaches SettingsScreen
     * through LocalLegalTranslation.
     */
    @Composable
    private fun ScreenContent() {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SecondLevelToolbarWithNavController(
                    modifier = Modifier,
                    navController = findNavController(),
                    title = StringIds.settingsTitle
                )
            }
        ) { paddingValues ->
            CompositionLocalProvider(
                LocalLegalTranslation provides legalTranslationFactory.buildLegalTranslation()
            ) {
                SettingsScreen(
                    viewModel = viewModel,
                    paddingValues = paddingValues
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the settings component used for injection.
        val context = requireContext().applicationContext
        // Throws with the application class name when it does not implement SettingsComponent or
        // its settingsFactory is null, because every @Inject field would otherwise stay
        // uninitialised.
        val feature =
            (context.applicationContext as? SettingsComponent)?.settingsFactory?.create(
                requireContext(),
                findNavController()
            )
                ?: throw IllegalStateException(
                    context.applicationContext::class.java.simpleName + " does not implement " +
                        SettingsComponent::class.java.simpleName + " required by " +
                        context::class.java.simpleName
                )
        // Injection happens here, before onCreateView and onViewCreated, which both read injected
        // fields.
        feature.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // ProvideDlsTheme wraps the whole screen so the toolbar and the settings content share one
        // theme.
        setContent {
            ProvideDlsTheme {
                ScreenContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen or from the background reports
        // the view again.
        viewModel.onEvent(SettingsUIEvent.OnScreenViewed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated from the back stack.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::dispatchEvent)
    }
}
