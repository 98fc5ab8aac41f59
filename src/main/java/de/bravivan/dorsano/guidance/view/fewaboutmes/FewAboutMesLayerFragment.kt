/*
 * Shows a bottom sheet dialog that opens expanded, cannot be dragged or cancelled by tapping
 * outside, and hosts Compose content. Dependencies are injected in onAttach, and the ViewModel is
 * built lazily from the injected factory and the path argument. When the view is created, it
 * reports a layer view, passes the ViewModel's events to a navigator while the view is started,
 * and routes button clicks back to the ViewModel. Every dismissal posts a fragment result to the
 * parent fragment manager.
 */
package de.bravivan.dorsano.guidance.view.fewaboutmes

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import bundle.BundleFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.fragment.compose.createComposeView
import de.bravivan.contract.tracking.core.model.TrackingPath
import app.android.ext.fragmentArgument
import app.android.ext.setNavigationBarAppearance
import app.android.ext.setStatusBarAppearance
import app.dorsano.factories.injectFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.fragments.di.PickerEventHandler
import app.ui.theme.ProvideDlsTheme

class FewAboutMesLayerFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: FewAboutMesViewModel.ViewModelFactory

    @Inject
    lateinit var navigatorFactory: PickerEventHandler.Factory

    /**
     * Read from the fragment's arguments under the key "path" and passed to the ViewModel factory.
     */
    private val path by fragmentArgument<TrackingPath>("path")

    private val viewModel: FewAboutMesViewModel by viewModels {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                // Runs only on first access to viewModel, which happens in onCreateView, after
                // injection and after the arguments are available.
                viewModelFactory.create(path)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onCreateView reads viewModelFactory or
        // navigatorFactory, because reading a lateinit field before it is set throws.
        injectFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val modalBottomSheet = super.onCreateDialog(savedInstanceState)
        modalBottomSheet.setCanceledOnTouchOutside(false)
        modalBottomSheet.window?.run {
            // A transparent window background lets only the sheet's own content show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setStatusBarAppearance()
            setNavigationBarAppearance()
        }

        (modalBottomSheet as? BottomSheetDialog)
            ?.behavior
            ?.run {
                // Opening expanded and turning off dragging stops the user from swiping the sheet
                // to a collapsed or hidden state.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }

        return modalBottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The layer view is reported each time this block runs, before event collection and
        // content are set up.
        viewModel.handleUiEvent(UiEvent.LayerView)

        val navigator = navigatorFactory.create(this, requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view reaches STARTED and is cancelled when it drops below
            // STARTED. It restarts on return, and any events sent in between stay in the channel.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a navigator call that is still running when a newer event
                // arrives.
                viewModel.events.collectLatest { navigator.handleEvent(it) }
            }
        }

        ProvideDlsTheme {
            FewAboutMesDialog(
                onButtonClick = viewModel::handleUiEvent,
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal, before the superclass finishes dismissing, so a parent
        // listening for this key is notified each time.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", BundleFactory.create())
        super.onDismiss(dialog)
    }
}
