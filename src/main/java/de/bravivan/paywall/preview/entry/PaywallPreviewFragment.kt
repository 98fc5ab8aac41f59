/*
 * Hosts the paywall preview screen. On attach it injects its dependencies from the application,
 * then builds the view model through the injected factory, binds it to the inflated layout and
 * turns the view model's navigation events into navigation calls. Injection in onAttach has to
 * come before onCreateView, because the lazily created view model reads the lateinit factory on
 * first access.
 */
package de.bravivan.paywall.preview.entry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.FragmentPaywallPreviewBinding
import di.InjectorProvider
import factory.PaywallPreviewViewModelFactory
import javax.inject.Inject
import app.android.ext.navigateTo

class PaywallPreviewFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: PaywallPreviewViewModelFactory

    private val viewModel by viewModels<PaywallPreviewViewModel> { viewModelFactory }

    /**
     * Events other than OpenFirst and OpenSecond are ignored; each matching event navigates once
     * to its own destination.
     */
    private fun handleNavigation(navigationEvent: PaywallPreviewViewModel.NavigationEvent) {
        if (navigationEvent is PaywallPreviewViewModel.NavigationEvent.OpenFirst) {
            findNavController().navigateTo(PaywallPreviewDirections.Navigation.firstDestination())
        }

        if (navigationEvent is PaywallPreviewViewModel.NavigationEvent.OpenSecond) {
            findNavController().navigateTo(PaywallPreviewDirections.Navigation.secondDestination())
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application object provides the injector for this screen
        val injectorProvider = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming both classes when the application does
        // not implement InjectorProvider, before inject is called.
        check(injectorProvider is InjectorProvider) {
            "${injectorProvider.javaClass.simpleName} does not implement " +
                "${InjectorProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        injectorProvider.paywallPreviewInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPaywallPreviewBinding.inflate(inflater, container, false)

        // Observing with the view lifecycle owner stops delivery when the view is destroyed and
        // avoids duplicate observers when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::handleNavigation)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
