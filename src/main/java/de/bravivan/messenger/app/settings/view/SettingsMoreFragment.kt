/*
 * Hosts a Compose settings screen inside a Fragment whose body is a scaffold with a top bar and
 * view-model-driven content. Dependencies are injected in onAttach from an application-wide
 * dependency object, before the view model or any Compose code can use them. Legal document types
 * are labelled through the mapper and then the translator. Navigation events from the view model
 * are sent to the navigator while the fragment's view exists.
 */
package de.bravivan.messenger.app.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.bravivan.contract.translation.domain.Translator
import ec0.TranslationKeys
import javax.inject.Inject
import base.BaseFragment
import nb0.SettingsMoreScaffold
import ou.SettingsComponent
import rl.LegalDocumentType
import rv.MessengerDependencies
import te0.SettingsTopBar
import tu.SettingsMoreViewModel
import tu.SettingsMoreViewModelFactory
import vu.SettingsMoreContent
import wu.Navigator
import y.o1_2
import zl.LegalDocumentTypeMapper

class SettingsMoreFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SettingsMoreViewModelFactory

    @Inject
    lateinit var legalDocumentTypeToTranslationResIdMapper: LegalDocumentTypeMapper

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * onAttach has run injection.
     */
    private val viewModel: SettingsMoreViewModel by viewModels { viewModelFactory }

    @Composable
    private fun ScreenContent() {
        Scaffold(
            // window inset paddings from the shrunk layout library, then full size
            modifier = o1_2.c(o1_2.b(Modifier)).fillMaxSize(),
            topBar = {
                SettingsTopBar(Modifier, findNavController(), TranslationKeys.settingsMoreTitle)
            },
            content = { paddingValues ->
                SettingsMoreContent(
                    viewModel,
                    Modifier.padding(paddingValues),
                    ::convertToString
                )
            }
        )
    }

    /**
     * Passed to the content as a function reference: the mapper turns a document type into a
     * translation key, and the translator resolves that key to display text.
     */
    private fun convertToString(legalDocumentType: LegalDocumentType): String =
        translator.getTranslation(legalDocumentTypeToTranslationResIdMapper.map(legalDocumentType))

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // registered again when a new view is created.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            navigator.navigate(event, requireContext())
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the lateinit fields are set before any later
        // lifecycle step reads them.
        SettingsComponent.builder()
            .dependencies(MessengerDependencies.get(requireActivity().application))
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                SettingsMoreScaffold {
                    ScreenContent()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because viewLifecycleOwner is only available once the view has been created.
        observeViewModel()
    }
}
