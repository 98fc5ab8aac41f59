/*
 * Shows the settings screen as Compose UI inside a Fragment and routes the events its view model
 * emits. Dagger fills the injected fields in onAttach, before any later callback reads them.
 * onCreateView builds a ComposeView whose Scaffold holds a top bar and SettingsContent bound to
 * the view model. After the view exists, the view model's events are observed: navigation events
 * go to the navigator and action events go to the action handler.
 */
package de.bravivan.messenger.app.settings.view

import action.SettingsActionHandler
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import core.appComponent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.legaldocument.contract.LegalDocumentType
import di.DaggerSettingsComponent
import javax.inject.Inject
import legal.LegalDocumentTypeMapper
import navigation.SettingsEvent
import navigation.SettingsNavigator
import screen.SettingsContent
import app.ui.theme.AppTheme
import topbar.NavigationTopBar
import translation.TranslationKeys
import viewmodel.SettingsViewModel
import viewmodel.SettingsViewModelFactory

class SettingsFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    @Inject
    lateinit var actionHandler: SettingsActionHandler

    @Inject
    lateinit var navigator: SettingsNavigator

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var legalDocumentTypeToTranslationResIdMapper: LegalDocumentTypeMapper

    /**
     * The viewModels delegate is lazy, so the factory is read only on first access, which comes
     * after injection in onAttach.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    @Composable
    private fun ScreenContent() {
        Scaffold(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxWidth(),
            topBar = {
                NavigationTopBar(Modifier, findNavController(), TranslationKeys.SETTINGS_TITLE)
            },
        ) { paddingValues ->
            SettingsContent(
                viewModel = viewModel,
                modifier = Modifier.padding(paddingValues),
                mapLegalDocumentTypeToString = ::convertToString
            )
        }
    }

    /**
     * Two-step lookup: the mapper turns the document type into a translation key, and the
     * translator resolves it to text; SettingsContent receives this as a function reference, so it
     * never needs the translator itself.
     */
    private fun convertToString(legal: LegalDocumentType): String {
        return translator.getTranslation(
           legalDocumentTypeToTranslationResIdMapper.map(legal)
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is already set when the
        // remaining lifecycle callbacks use it.
        val application = requireActivity().application
        DaggerSettingsComponent
            .builder()
            .appComponent(appComponent(application))
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme(content = { ScreenContent() })
            }
        }

    /**
     * Runs on every resume, including a return from a screen this fragment navigated to.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed and drops the
        // old observer, so a recreated view does not receive each event twice; event types other
        // than Navigation and Action are ignored.
        viewModel.events.observe(
            viewLifecycleOwner
        ) { event ->
            when(event) {
                is SettingsEvent.Navigation -> onNavigationEvent(event)
                is SettingsEvent.Action -> onActionEvent(event)
                else -> {}
            }
        }
    }

    private fun onNavigationEvent(event: SettingsEvent.Navigation) {
        navigator.navigate(requireContext(), event, findNavController())
    }

    private fun onActionEvent(event: SettingsEvent.Action) {
        actionHandler.handle(event)
    }
}
