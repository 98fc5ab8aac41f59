package de.bravivan.messaging.reaction.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.reaction.navigation.ReactionNavigationHandlerFactory
import app.ui.theme.ProvideDlsTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import designresources.R as DesignR
import javax.inject.Inject
import kotlinx.coroutines.launch
import messaging.reaction.compose.ReactionScreen
import reaction.ReactionComponentProvider

/**
 * The reaction sheet: a comment on one element of a partner's profile (a picture, an answer, a
 * lifestyle chip, a song), sent as a message. Its arguments hold the dialog params under
 * "params", which the view model reads from its saved state handle. Every way of closing the
 * sheet (back, the close button) goes through the view model, which asks before a typed comment
 * is discarded; the navigation handler then pops the sheet with the "reactionSheetResult" result.
 */
class ReactionDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ReactionViewModel.Factory

    @Inject
    lateinit var navigatorFactory: ReactionNavigationHandlerFactory

    /**
     * Resolved lazily on first access; the factory reads the injected viewModelFactory, so it must
     * not be touched before onAttach has run injection.
     */
    private val viewModel: ReactionViewModel by viewModels(
        factoryProducer = {
            InitializerViewModelFactoryBuilder().apply {
                addInitializer(ReactionViewModel::class) {
                    // The handle's defaults are the fragment arguments, so it holds the params.
                    viewModelFactory.createViewModel(createSavedStateHandle())
                }
            }.build()
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val componentProvider = requireContext().applicationContext
        // Throws IllegalStateException when the application does not provide the reaction
        // component, since injection cannot happen otherwise.
        check(componentProvider is ReactionComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                ReactionComponentProvider::class.java.simpleName
        }
        componentProvider.reactionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, DesignR.style.MyDialogTheme)
        // Tapping outside or swiping down would drop a typed comment without asking.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The keyboard opens with the focused comment field and pushes the sheet up.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            (this as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val navigator = navigatorFactory.create(
            fragment = this,
            navController = findNavController(),
            activity = requireActivity(),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while STARTED; events sent meanwhile wait in the view model's channel.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event -> navigator.handleEvent(event) }
            }
        }

        return createComposeView(lifecycleOwner = viewLifecycleOwner) {
            ProvideDlsTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ReactionScreen(
                    uiState = uiState,
                    handleUiEvent = viewModel::onUiEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? ComponentDialog)?.also { componentDialog ->
            componentDialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.dismissDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }
}
