/*
 * Shows a messaging conversation inside a bottom sheet dialog. onAttach injects the provider and
 * navigator factory from the application's component, and the lazily built view model depends on
 * that provider, so injection has to come before any use of the view model. onCreateView inflates
 * the binding and sends the view model's navigation events to a navigator. It also puts the
 * Compose toolbar in place, adds the conversation child fragment and starts a coroutine that opens
 * the sheet. When the dialog is dismissed, the partner id is posted as a fragment result.
 */
package de.bravivan.messaging.sheet.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.messaging.viewmodel2.MessagingFragment
import app.bindings.ConversationFragmentBinding
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import designresources.R as DesignR
import app.android.ext.fragmentArgument
import app.android.ext.setFragmentResult
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import messaging.MessagingBottomSheetViewModelImpl
import messaging.MessagingSheetProvider
import messaging.MessagingToolbarViewModel
import messaging2.MessagingBottomSheetToolbarWrapper
import messagingdi.MessagingComponentProvider
import app.settings.di2.MessagingNavigatorFactory
import messagingresources.R

class MessagingBottomSheetFragment(): BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment arguments under "partnerParams". The view model, the child
     * fragment's extras and the dismissal result all take their values from it.
     */
    private val params: MessagingSheetParams by fragmentArgument("partnerParams")

    @Inject
    lateinit var viewModelFactory: MessagingSheetProvider

    @Inject
    lateinit var navigatorFactory: MessagingNavigatorFactory

    /**
     * The view model is created on first access. Its factory lambda reads the injected
     * viewModelFactory, so touching the view model before onAttach would fail on the uninitialized
     * lateinit.
     */
    private val viewModel: MessagingToolbarViewModel by viewModels<MessagingBottomSheetViewModelImpl> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.createSheet(params)
            }
        }
    }

    private fun showChildFragment(params: MessagingSheetParams) {
        // After recreation, the child fragment manager restores the existing child. This check
        // stops a second conversation from being stacked in the same container.
        if (childFragmentManager.findFragmentById(R.id.container_bottom_sheet_messaging) == null) {
            // Copies params into the argument keys the child expects. Edit mode is always off
            // inside the sheet.
            val extras = bundleOf(
                "partnerChiffre" to params.partnerId,
                "partnerName" to params.partnerName,
                "partnerUnlocked" to params.partnerUnlocked,
                "allowEditMode" to false,
                "messaging_origin" to params.trackingOrigin
            )

            childFragmentManager.beginTransaction().apply {
                add(R.id.container_bottom_sheet_messaging, MessagingFragment::class.java, extras)
            }.commit()
        }
    }

    /**
     * The delay passes through kotlinx delay, so it is counted in milliseconds. For example, a
     * delayFrame of 0 (or any negative value) goes straight to the expanded state with 0.32 dim.
     */
    private suspend fun setupBottomSheet(bottomSheet: BottomSheetDialog, delayFrame: Long){
        // With a delay the sheet starts hidden and undimmed, then expands once the delay has passed
        if (delayFrame > 0) {
            bottomSheet.behavior.apply {
                isHideable = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            dialog?.window?.setDimAmount(0f)
            delay(delayFrame)
        }
        bottomSheet.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed, dragging down from expanded hides the sheet instead of stopping
            // at a peek height.
            skipCollapsed = true
        }
        dialog?.window?.setDimAmount(0.32f)
        bottomSheet.dismissWithAnimation = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // If the application does not implement MessagingComponentProvider, check throws
        // IllegalStateException with a message naming the classes involved.
        check(componentProvider is MessagingComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${MessagingComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        componentProvider.messagingComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, DesignR.style.MyDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding: ConversationFragmentBinding =
            ConversationFragmentBinding.inflate(inflater, container, false)
        val navController = findNavController()
        val navigator = navigatorFactory.create(navController)

        binding.setPresenter(viewModel)

        binding.lifecycleOwner = viewLifecycleOwner

        binding.apply {

            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // a recreated view does not navigate twice.
            viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
                navigator.navigate(navigationEvent)
            }

            composeContainer.setContent {
                MessagingBottomSheetToolbarWrapper(viewModel = viewModel)
            }
        }

        showChildFragment(params)
        // DialogFragment builds its dialog before onCreateView, so the cast finds the dialog
        // already in place. The delay passed in is the view model's profileId.
        lifecycleScope.launch {
            val bottomSheetFragment: BottomSheetDialog = (dialog as BottomSheetDialog)
            setupBottomSheet(bottomSheetFragment, viewModel.profileId)
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss runs for every way the dialog can close, so callers always receive the partner
        // id under this key.
        setFragmentResult("messagingBottomSheetResultChiffre", params.partnerId)
        super.onDismiss(dialog)
    }
}
