package de.bravivan.syvalio.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import app.fragment.compose.createComposeView
import app.onboarding2.OnboardingNavigator
import app.ui.theme.ProvideDlsTheme
import de.bravivan.syvalio.onboarding.view.model.SyvaLioOnboardingUiEvent
import onboarding.OnboardingComponentProvider
import syvalio.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Onboarding of the registration featured profiles flow. Close dismisses only this page, skip
 * finishes the whole flow; both go to the view model, whose navigation events the injected
 * navigator carries out.
 */
class SyvaLioOnboardingFragment : Fragment() {

    @Inject
    lateinit var navigator: OnboardingNavigator

    @Inject
    lateinit var viewModelFactory: OnboardingViewModel.Factory

    /**
     * Declared with the impl type for viewModels but exposed as the abstract type; if the factory
     * returns any other OnboardingViewModel, the cast in the initializer fails.
     */
    private val viewModel: OnboardingViewModel by viewModels<SyvaLioOnboardingViewModelImpl> {
        viewModelFactory {
            initializer {
                viewModelFactory.create() as SyvaLioOnboardingViewModelImpl
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once with the application class name when the application lacks the provider,
        // rather than leaving the lateinit fields unset.
        val componentProvider = requireContext().applicationContext as? OnboardingComponentProvider
            ?: error(
                "${requireContext().applicationContext.javaClass.simpleName} does not implement " +
                    "${OnboardingComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}",
            )
        // Injects the navigator and the factory here, before onCreateView and onViewCreated use
        // the view model and the navigator.
        componentProvider.onboardingComponentFactory()
            .create(findNavController(), requireActivity())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        ProvideDlsTheme {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Close and skip only report the click; what each does is left to the view
                    // model.
                    IconButton(onClick = { viewModel.sendUiEvent(SyvaLioOnboardingUiEvent.CloseButtonClick) }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                    TextButton(onClick = { viewModel.sendUiEvent(SyvaLioOnboardingUiEvent.SkipButtonClick) }) {
                        Text(text = stringResource(R.string.skip))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection follows the fragment's lifecycle, not the view's, and runs in a scope
            // that ends with the view.
            this@SyvaLioOnboardingFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(navigator::handleEvent)
            }
        }
        // Sent after collection is launched, and again for every new view, including after the
        // view is recreated.
        viewModel.sendUiEvent(SyvaLioOnboardingUiEvent.DisplayDialogIfNeeded)
    }
}
