/*
 * Shows the primer as a Compose overlay on a fragment's root view, driven by a view model scoped
 * to that fragment, and takes the overlay down when the view model reports completion.
 * showDaldaRix builds the view, locks any enclosing bottom sheet against cancel and back presses,
 * and starts collecting UI state. UiStateCollector maps each state to one of three outcomes:
 * opening the safety document, restoring the sheet, or dismissing the sheet or back stack. The
 * enclosing sheet is found by walking up parent fragments, so a fragment outside any sheet leaves
 * cancel handling untouched.
 */
package app.settings3

import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import communication.primer.compose.DaldaRixBottomSheet
import daldarix.DaldaRixViewModel
import daldarix.DaldaRixViewModelFactory
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.messaging.primer.view.model.DaldaRixUiEvent
import de.bravivan.messaging.primer.view.model.DaldaRixUiState
import feature.legaldocument.LegalDocumentNavigator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.util.doNothing

@Suppress("TooManyFunctions")
internal class DaldaRixContractImpl(
    private val daldaRixViewModelFactory: DaldaRixViewModelFactory,
    private val legalDocumentContract: LegalDocumentNavigator,
) : DaldaRixContract {

    override fun showDaldaRix(
        fragment: Fragment,
        partnerChiffre: String,
        trackingPathName: String,
    ) {
        // The view model is keyed to fragment, so repeated calls on the same fragment reuse and
        // re-initialize one instance.
        val provider = ViewModelProvider(fragment, daldaRixViewModelFactory)
        val viewModel = provider[DaldaRixViewModel::class.java]
        viewModel.initialize(partnerChiffre, trackingPathName)

        // Null when the fragment has no view or its root is not a ViewGroup; the overlay is then
        // never added, though state collection still runs.
        val container = fragment.view?.rootView?.let { it as? ViewGroup }

        val composeView = fragment.createComposeView(lifecycleOwner = fragment.viewLifecycleOwner) {
            val state by viewModel.uiState.collectAsState()
            ProvideDlsTheme {
                DaldaRixBottomSheet(
                    htmlContent = state.htmlContent,
                    bottomSheetFlags = state.bottomSheetFlags,
                    uiEventHandler = { event -> viewModel.onEvent(event) },
                )
            }
        }

        val dismissCallback = BackPressCallback()
        // previousCancelable is null when no enclosing bottom sheet exists, and then the callback
        // is not registered either.
        val previousCancelable = fragment.setCancelable(false, dismissCallback)

        // Collection is cancelled with the view lifecycle scope and restarts, re-subscribing to
        // uiState, each time the fragment reaches STARTED.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(
                    UiStateCollector(
                        fragment,
                        viewModel,
                        dismissCallback,
                        previousCancelable,
                        container,
                        composeView,
                    ),
                )
            }
        }

        container?.addView(composeView)
    }

    private fun Fragment.dismissPrimer() {
        // With a sheet, cancel is re-enabled so the back press sent through the dialog's own
        // dispatcher can close it; without one, the activity's fragment back stack is popped
        // instead.
        when (val sheet = findBottomSheet()) {
            is BottomSheetDialogFragment -> {
                sheet.isCancelable = true
                sheet.findBackPressedDispatcher()?.onBackPressed()
            }
            else -> this.requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun Fragment?.findBottomSheet(): BottomSheetDialogFragment? {
        // Starts at the receiver itself; a null receiver or a chain without any sheet yields null.
        var f = this
        while (f != null) {
            if (f is BottomSheetDialogFragment) return f
            f = f.parentFragment
        }
        return null
    }

    private fun BottomSheetDialogFragment.findBackPressedDispatcher(): OnBackPressedDispatcher? {
        // Null when the sheet has no dialog or it is not a BottomSheetDialog.
        return (dialog as? BottomSheetDialog)?.onBackPressedDispatcher
    }

    private fun ViewGroup?.clearAndRemoveView(view: ComposeView) {
        // Empty content replaces the composition before the view is detached; with a null
        // container only this clearing happens.
        view.setContent {}
        this?.removeView(view)
    }

    /**
     * Sets the cancelable flag of the enclosing bottom sheet and returns its previous value,
     * or null if there is no enclosing bottom sheet.
     */
    private fun Fragment.setCancelable(
        cancelable: Boolean,
        callback: OnBackPressedCallback? = null,
    ): Boolean? {
        val sheet = findBottomSheet()
        val previous = sheet?.isCancelable
        sheet?.isCancelable = cancelable
        if (callback != null) {
            // Being added last, this enabled callback receives the dialog's back presses before
            // earlier ones.
            sheet?.findBackPressedDispatcher()?.addCallback(callback)
        }
        return previous
    }

    // Consumes back presses while the primer is shown.
    private class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * Enabled from construction; doing nothing here swallows each press while enabled.
         */
        override fun handleOnBackPressed() = Unit
    }

    /**
     * Inner so it can use legalDocumentContract and the outer helpers; each instance carries the
     * values captured by one showDaldaRix call.
     */
    private inner class UiStateCollector(
        private val parentFragment: Fragment,
        private val viewModel: DaldaRixViewModel,
        private val dismissCallback: BackPressCallback,
        private val previousCancelable: Boolean?,
        private val container: ViewGroup?,
        private val composeView: ComposeView,
    ) : FlowCollector<DaldaRixUiState> {
        override suspend fun emit(value: DaldaRixUiState) {
            handleState(value)
        }

        fun handleState(state: DaldaRixUiState) {
            when (state) {
                is DaldaRixUiState.SafetyTips -> {
                    legalDocumentContract.openLegalDocument(
                        type = LegalDocumentType.SAFETY,
                        context = parentFragment.requireActivity(),
                    )
                    // After opening the document, the view model is told via OnShowWebContent; its
                    // next state decides what follows.
                    viewModel.onEvent(DaldaRixUiEvent.OnShowWebContent)
                }
                is DaldaRixUiState.Done -> {
                    // Disabling lets back presses reach the sheet again; the flag returns to its
                    // prior value, or true if none was recorded, which changes nothing when no
                    // sheet exists.
                    dismissCallback.isEnabled = false
                    parentFragment.setCancelable(previousCancelable ?: true)
                    container.clearAndRemoveView(composeView)
                }
                is DaldaRixUiState.DoneWithError -> {
                    // Must be off before dismissPrimer sends its back press, otherwise
                    // BackPressCallback would swallow that press.
                    dismissCallback.isEnabled = false
                    container.clearAndRemoveView(composeView)
                    parentFragment.dismissPrimer()
                }
                else -> doNothing()
            }
        }
    }
}
