package de.bravivan.discountdialog.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import de.bravivan.ui.dialog.DialogWindowBlurrer
import discount.DiscountDialogComponentProvider
import discount.dialog.DiscountDialogNavigator
import discountdialog2.DiscountDialogScreen
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The discount offer dialog: shows the offer of the [DiscountDialogModel] passed under
 * "key_discountDialogParams" over a blurred background; its buttons open the paywall or close it.
 */
class DiscountDialogFragment : DialogFragment() {

    @Inject
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    @Inject
    lateinit var navigator: DiscountDialogNavigator

    @Inject
    lateinit var viewModelFactory: DiscountDialogViewModel.DiscountDialogViewModelFactory

    private val discountDialogModel: DiscountDialogModel by fragmentArgument("key_discountDialogParams")

    /**
     * Created on first access, which comes after onAttach has injected the factory.
     */
    private val viewModel: DiscountDialogViewModel by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.create(discountDialogModel)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        check(applicationContext is DiscountDialogComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${DiscountDialogComponentProvider::class.java.simpleName} required by " +
                this::class.java.simpleName
        }
        // Injection must finish before the view model, navigator or blurrer is used.
        applicationContext.discountDialogComponent().create(this).inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        lifecycle.addObserver(dialogWindowBlurrer)
        dialogWindowBlurrer.attach(dialog, requireActivity())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        DiscountDialogScreen(
            uiState = uiState,
            handleUiEvent = viewModel::onUiEvent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation events are handled only while the dialog is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEventFlow.collect { event ->
                    navigator.handleNavigationEvent(event)
                }
            }
        }
    }

    /**
     * Back press and outside touch count as cancelling the offer.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onUiEvent(DiscountDialogUiEvent.OnBackPressed)
        super.onCancel(dialog)
    }
}
