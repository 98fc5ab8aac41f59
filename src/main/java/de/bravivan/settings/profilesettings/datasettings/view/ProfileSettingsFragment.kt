/*
 * Hosts the profile settings screen, built with Compose, inside a Fragment and connects it to a
 * view model. Dependencies are injected in onAttach from the application. The view model is built
 * from the injected factory on first access in onCreate, so injection has to run first. uiState
 * drives the screen, and UI events go back through handleUiEvent. The view model's events go to a
 * navigator while the view is started, and results from other screens become update events.
 */
package de.bravivan.settings.profilesettings.datasettings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.fragment.findNavController
import app.android.ext.enableEdgeToEdgeFragment
import app.android.ext.getFragmentResult
import app.android.ext.observeFragmentResultOnce
import app.ui.theme.ProvideDlsTheme
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsUiEvent
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle
import profilesettings.screen.ProfileSettingsScreens
import settings.navigation.SettingsNavigatorFactory
import settings.profile.viewmodel.ProfileSettingsViewModel
import settings.profile.viewmodel.ProfileSettingsViewModelFactory
import settings.profile.viewmodel.ProfileSettingsViewModelImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ProfileSettingsViewModelFactory

    @Inject
    lateinit var navigatorFactory: SettingsNavigatorFactory

    @Inject
    lateinit var translator: Translator

    /**
     * This is resolved lazily on first access, which happens in onCreate. The initializer reads
     * viewModelFactory, so it would fail if injection had not run yet. The factory's result is
     * cast to the Impl type registered with the builder.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels<ProfileSettingsViewModelImpl> {
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(ProfileSettingsViewModelImpl::class) {
                // The saved state handle is created but not passed to the factory.
                createSavedStateHandle()
                viewModelFactory.create() as ProfileSettingsViewModelImpl
            }
        }.build()
    }

    /**
     * Injection has to finish here because onCreate already touches the view model and, through
     * it, the injected factory. If the application context does not implement the provider, error
     * throws IllegalStateException naming both classes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must provide the injector for this fragment.
        requireContext()
            .applicationContext
            .let { appContext ->
                val injectorProvider = appContext.applicationContext
                (injectorProvider as? ProfileSettingsInjectorProvider)?.apply {
                    getInjectorFactory().create().injectInto(this@ProfileSettingsFragment)
                } ?: error(
                    injectorProvider.javaClass.simpleName + " does not implement " +
                        ProfileSettingsInjectorProvider::class.java.simpleName + " required by " +
                        appContext.javaClass.simpleName,
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs again when the fragment is recreated, for example after a configuration
        // change.
        viewModel.handleUiEvent(ProfileSettingsUiEvent.OnCreate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle, so the composition is released when the view
            // is destroyed even if the fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner,
                ),
            )
            setContent {
                ProvideDlsTheme {
                    // State is collected only while the view lifecycle is at least started.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()

                    ProfileSettingsScreens(
                        uiState = state,
                        eventHandler = viewModel::handleUiEvent,
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new navigator is built from the current NavController for each created view.
        val navigator = navigatorFactory.create(requireContext(), findNavController())
        enableEdgeToEdgeFragment()

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when the next event arrives.
                // repeatOnLifecycle stops collecting below STARTED and restarts when the view
                // returns.
                viewModel.events.collectLatest(navigator::handleNavigationEvent)
            }
        }

        registerResultListeners()
    }

    private fun registerResultListeners() {
        // Each key maps one result type to one update event, so each key must match the key used
        // by the screen that sets the result.
        observeFragmentResultOnce<Essex>("resultEssex") {
            viewModel.handleUiEvent(
                ProfileSettingsUiEvent.UpdateEssex(it),
            )
        }

        observeFragmentResultOnce<SearchGenderBundle>("resultSearchGender") {
            viewModel.handleUiEvent(
                ProfileSettingsUiEvent.UpdateSearchGender(it),
            )
        }

        // The QuameTra value is read from its own key when the gender arrives and is sent together
        // with it in one event.
        observeFragmentResultOnce<Gender>("resultUserGender") { gender ->
            val quameTra = getFragmentResult<QuameTra>(
                "resultUserQuameTra",
            )
            viewModel.handleUiEvent(
                ProfileSettingsUiEvent.UpdateMyGender(gender, quameTra),
            )
        }
    }
}
