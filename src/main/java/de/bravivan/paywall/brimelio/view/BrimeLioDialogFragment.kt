package de.bravivan.paywall.brimelio.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.paywall.brimelio.BrimeLioDialogFragmentArgs
import app.paywall.brimelio.BrimeLioViewModel
import app.paywall.brimelio.BrimeLioViewModelFactory
import app.paywall.brimelio.inject
import brimelio.BrimeLioNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BrimeLioScreen

/**
 * The exit layer offered when the user leaves a paywall. Its content (BrimeLioScreen) draws its
 * own Compose dialog, so this fragment's dialog window only hosts it: transparent and without dim.
 * Navigation events of the view model go to the navigator, which pops the dialog and hands the
 * choice back to the paywall.
 */
class BrimeLioDialogFragment : DialogFragment() {

    // Set by BrimeLioDialogMembersInjector, which assigns the field directly.
    @Inject
    lateinit var navigator: BrimeLioNavigator

    @Inject
    lateinit var viewModelFactory: BrimeLioViewModelFactory

    private val args: BrimeLioDialogFragmentArgs by navArgs()

    private val viewModel: BrimeLioViewModel by viewModels {
        viewModelFactory {
            initializer<BrimeLioViewModel> { viewModelFactory.create(args.fromSingleProductPaywall) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(findNavController())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0f)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { BrimeLioScreen(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigator.navigate(it) }
            }
        }
    }
}
