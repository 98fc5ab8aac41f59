package de.bravivan.dorsano.completeness.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import completeness.CompletenessComponentProvider
import app.fragment.compose.createComposeView
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.core.domain.model.DorsaNo
import dorsano.completeness.view.CompletenessScreen
import dorsano.navigation.CompletenessNavigatorFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Argument keys. The opening screen must store both values as Serializable under exactly these
 * names.
 */
private const val PROFILE_INFORMATION_KEY = "profileInformation"
private const val PROFILE_KEY = "profile"

/**
 * Shows how complete the own profile is and which parts are still missing. It is opened from the
 * own profile with the profile information and the profile as arguments; its dependencies come
 * from the application, which must implement CompletenessComponentProvider.
 */
class CompletenessFragment : Fragment() {

    @Inject
    lateinit var navigatorFactory: CompletenessNavigatorFactory

    @Inject
    lateinit var viewModelFactory: CompletenessViewModel.Factory

    /**
     * Created on first read, in onCreateView. The initializer reads the injected factory and both
     * arguments, so onAttach must have run by then.
     */
    private val viewModel: CompletenessViewModel by viewModels {
        viewModelFactory {
            initializer<CompletenessViewModel> {
                // A missing argument fails here, on first creation of the view model, not in
                // onAttach.
                viewModelFactory.create(readProfileInformation(), readProfile())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application, not the activity, must provide the component; otherwise the check
        // throws IllegalStateException naming both classes.
        val applicationContext = requireContext().applicationContext
        // Injection runs before the view model is first read, because the lazy delegate reads the
        // lateinit factory.
        check(applicationContext is CompletenessComponentProvider) {
            "${applicationContext.javaClass.simpleName} does not implement " +
                "${CompletenessComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}"
        }
        applicationContext.completenessComponent().getBinder().bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collected only while the view is at least STARTED, so a stopped screen stops observing.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        CompletenessScreen(uiState, viewModel::handleUiEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created anew for each view, after the view exists, and used only by this view's
        // collection below.
        val navigator = navigatorFactory.createNavigator(findNavController())
        // Navigation is collected only while the view is started; a newer event cancels the
        // handling of the one before it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collectLatest { navigator.navigate(it) }
            }
        }
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments, and
     * IllegalArgumentException when the key is absent.
     */
    private fun readProfileInformation(): ProfileInformation =
        requireNotNull(BundleCompat.getSerializable(requireArguments(), PROFILE_INFORMATION_KEY, ProfileInformation::class.java)) {
            "$PROFILE_INFORMATION_KEY argument missing"
        }

    /**
     * Same failure rules as readProfileInformation.
     */
    private fun readProfile(): DorsaNo =
        requireNotNull(BundleCompat.getSerializable(requireArguments(), PROFILE_KEY, DorsaNo::class.java)) {
            "$PROFILE_KEY argument missing"
        }
}
