/*
 * Hosts the favorites list screen. On attach it builds a dependency component from the application
 * and injects the navigator and both view model factories. When the view is created it starts the
 * list view model, forwards the model's one-off effects to the navigator and renders its UI state
 * in Compose. Injection in onAttach must happen before either view model is first read, because
 * both lazy delegates rely on lateinit factories. Each resume reports the paywall origin and a
 * visit to the list.
 */
package favorite.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import app.favorites.navigation.FavoritesNavigator
import app.resources16.GalviLioViewModel
import app.resources16.GalviLioViewModelFactory
import app.ui.theme.ProvideDlsTheme
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.aldarex.favorite.view.model.FavoritesListUiEvent
import favorites.compose.FavoritesListScreen
import favorites.FavoritesListComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoritesListFragment: Fragment() {
    @Inject
    lateinit var viewModelFactory: FavoritesListViewModel.FavoritesListViewModelFactory

    @Inject
    lateinit var favoritesListNavigator: FavoritesNavigator

    @Inject
    lateinit var galviLioViewModelFactory: GalviLioViewModelFactory

    private val galviLioViewModel: GalviLioViewModel by viewModels { galviLioViewModelFactory }
    /**
     * Built through an inline factory whose initializer runs only on first access in onCreateView,
     * after onAttach has filled viewModelFactory. The instance then lives in the fragment's
     * ViewModelStore across configuration changes.
     */
    private val favoritesListViewModel: FavoritesListViewModel by viewModels {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                // Sets up SavedStateHandle support before the view model is created
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val factoryProvider = applicationContext.applicationContext
        // The application must implement the provider; any other application type stops the
        // fragment with an IllegalStateException naming the classes involved.
        if (factoryProvider is FavoritesListComponentProvider) {
            // The component receives this fragment's navigation and lifecycle objects, and bind
            // fills the @Inject fields above. findNavController requires the fragment to be hosted
            // by a navigation host.
            factoryProvider.favoritesListComponent().create(
                childFragmentManager = childFragmentManager,
                rootActivity = requireActivity(),
                navController = findNavController(),
                context = requireContext(),
                lifecycleOwner = this
            ).bind(this)
        } else {
            throw IllegalStateException("${factoryProvider::class.java.simpleName} does not implement ${FavoritesListComponentProvider::class.java.simpleName}"
                    + " required by ${applicationContext::class.java.simpleName}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Sent on every view creation, so it fires again when the fragment comes back from the
        // back stack with a new view.
        favoritesListViewModel.handleUiEvent(FavoritesListUiEvent.Initialize)

        // Effects are collected only while the view is at least STARTED, and collection restarts
        // each time it starts again. Every effect goes to the navigator, because the when has only
        // an else branch.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                favoritesListViewModel.effects.collect { event ->
                    when (event) {
                        else -> favoritesListNavigator.navigate(event)
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ProvideDlsTheme {
                    val uiState by favoritesListViewModel.uiState.collectAsStateWithLifecycle()

                    // UI events from the screen go straight back into the same view model, so user
                    // input and rendered state pass through one object.
                    FavoritesListScreen(
                        uiState = uiState,
                        handleUiEvent = favoritesListViewModel::handleUiEvent
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, including returns from other screens or from the
        // background, not just the first display.
        galviLioViewModel.setPaywallOrigin(PaywallOrigin.FavoriteList)
        favoritesListViewModel.onUserVisitedFavoritesList()
    }
}
