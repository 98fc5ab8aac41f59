package de.bravivan.soldafen.partner.view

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
import app.android.ext.fragmentArgument
import app.android.ext.observeFragmentResult
import app.fragment.compose.createComposeView
import app.matchingresult.compose.MatchingResultScreen
import app.resources11.R
import app.ui.theme.ProvideDlsTheme
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import matching.navigation.MatchingNavigatorFactory
import matchingresult2.MatchingResultViewModel
import matchingresult2.PartnerSoldaFenFactory
import matchingresult2.inject

/**
 * The matching result with a partner (GlobalNavDirections.matchingResult): its arguments "params"
 * and "trackingPath" go to the view model, its navigation events to a MatchingNavigator.
 */
class MatchingResultFragment : Fragment() {
    @Inject
    lateinit var navigatorFactory: MatchingNavigatorFactory

    @Inject
    internal lateinit var viewModelFactory: PartnerSoldaFenFactory

    /**
     * Both are read from the fragment's arguments under these keys, which must match the names the
     * navigation passes.
     */
    private val params by fragmentArgument<PartnerSoldaFenParams>("params")
    private val trackingPath by fragmentArgument<TrackingPath>("trackingPath")

    private val viewModel by viewModels<MatchingResultViewModel> {
        // Read lazily on first viewModel access, after onAttach has injected the factory.
        viewModelFactory {
            initializer { viewModelFactory.create(params, trackingPath) }
        }
    }

    /**
     * Injection has to happen here, before onCreateView and onViewCreated first use viewModel and
     * navigatorFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        ProvideDlsTheme {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            MatchingResultScreen(
                uiState = uiState,
                handleUiEvent = viewModel::onUiEvent,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen or from the background counts
        // as a new screen view.
        viewModel.onUiEvent(MatchingResultUiEvent.OnScreenView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again for each new view, since it holds this view; a navigator from an earlier
        // view is not reused.
        val navigator = navigatorFactory.create(findNavController(), view, requireActivity(), childFragmentManager)
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation runs only while started, so it never acts on a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect { event -> navigator.handleEvent(event) }
            }
        }
        // Results of the reaction sheet arrive with this screen's destination id as their request
        // key.
        observeFragmentResult<Bundle?>(
            requestKeyResId = R.id.matching_result_destination,
            key = "reactionSheetResult",
        ) { onReactionSheetResult(this) }
        // Only the arrival of this result matters; its value is ignored.
        observeFragmentResult<Any?>(
            requestKeyResId = R.id.matching_result_destination,
            key = "messagingBottomSheetResultChiffre",
        ) { viewModel.onUiEvent(MatchingResultUiEvent.OnMessagingSheetClosed) }
    }

    /**
     * Passes the sheet's snackbar message key, or null when there is none, on to the view model.
     */
    private fun onReactionSheetResult(result: Bundle?) {
        // getInt gives 0 for a missing key; 0 and a missing bundle both mean no message.
        val messageKey = result?.getInt("reactionSheetResultShowSnackbarWithMessage")?.takeUnless { it == 0 }
        viewModel.onUiEvent(MatchingResultUiEvent.OnReactionDialogClosed(messageKey))
    }
}
