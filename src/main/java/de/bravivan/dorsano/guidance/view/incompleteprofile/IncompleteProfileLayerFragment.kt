/*
 * Shows the incomplete-profile prompt as a bottom sheet that cannot be dismissed by tapping
 * outside or swiping down. Injection in onAttach supplies the factories. The view model is built
 * from the "path" and "layerType" fragment arguments. The Compose dialog sends user events to the
 * view model. Events the view model emits are passed to a dialog handler, and every dismissal
 * posts a fragment result to the parent.
 */
package de.bravivan.dorsano.guidance.view.incompleteprofile

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.android.ext.fragmentArgument
import app.android.ext.setNavigationBarAppearance
import app.android.ext.setStatusBarAppearance
import app.fragment.compose.createComposeView
import app.incompleteprofile.factory.inject
import app.ui.theme.ProvideDlsTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import di.fragment.IncompleteProfileDialogHandler
import guidance.incompleteprofile.compose.IncompleteProfileDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IncompleteProfileLayerFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: IncompleteProfileGuidanceViewModel.Factory

    @Inject
    lateinit var navigatorFactory: IncompleteProfileDialogHandler.Factory

    private val path: TrackingPath by fragmentArgument<TrackingPath>("path")

    private val layerType: IncompleteProfileLayerType by fragmentArgument<IncompleteProfileLayerType>("layerType")

    /**
     * Created lazily on first access, so injection in onAttach must already have set
     * viewModelFactory.
     */
    private val viewModel: IncompleteProfileGuidanceViewModel by viewModels(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    createSavedStateHandle()
                    viewModelFactory.create(
                        path,
                        layerType
                    )
                }
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, which reads both lateinit factories.
        inject()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside the sheet no longer dismisses it; the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setStatusBarAppearance()
            window.setNavigationBarAppearance()
        }
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Together with STATE_EXPANDED, this opens the sheet at full height and stops it from
            // being dragged down and hidden.
            isHideable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Reports LayerView to the view model whenever this block runs.
        viewModel.handleUiEvent(IncompleteProfileUiEvent.LayerView)
        val dialogHandler =
            navigatorFactory.create(
                occupiedFragment = this@IncompleteProfileLayerFragment,
                contextProvider = this@IncompleteProfileLayerFragment.requireContext(),
                navController = findNavController()
            )
        val coroutineScope = viewLifecycleOwner.lifecycleScope
        // repeatOnLifecycle cancels collection when the view stops and restarts it on STARTED, so
        // the handler never navigates while the fragment is in the background.
        coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running handleEvent when a newer event arrives.
                viewModel.eventFlow.collectLatest(dialogHandler::handleEvent)
            }
        }
        ProvideDlsTheme {
            IncompleteProfileDialog(
                layerType = layerType,
                handleUiEvent = viewModel::handleUiEvent
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // An empty bundle is posted on every dismissal, whatever button was pressed, before the
        // superclass finishes dismissing.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", bundleOf())
        super.onDismiss(dialog)
    }
}
