/*
 * Shows a paywall preview screen: a Dagger component injects the view model factory in onAttach,
 * onCreateView binds the view model to the inflated layout, and close events from the view model
 * navigate to the paywall. Injection must come first, because the viewModels delegate reads
 * viewModelFactory when the view model is first used in onCreateView.
 */
package de.bravivan.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.FragmentPaywallPreviewBinding
import di.ContextModule
import javax.inject.Inject
import paywall.DaggerPaywallPreviewComponent
import paywall.PaywallPreviewFragmentDirections
import paywall.PaywallPreviewViewModel
import paywall.PaywallPreviewViewModelFactory

class PaywallPreviewFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: PaywallPreviewViewModelFactory

    private val viewModel: PaywallPreviewViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerPaywallPreviewComponent.builder()
            .coreComponent(ContextModule.create(context))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentPaywallPreviewBinding = FragmentPaywallPreviewBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner so the observer is removed when this view is destroyed and
        // added again if onCreateView runs again.
        viewModel.events.observe(viewLifecycleOwner) { event -> handleEvent(event) }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun handleEvent(event: PaywallPreviewViewModel.Event) {
        when (event) {
            is PaywallPreviewViewModel.Event.Close -> findNavController().navigate(PaywallPreviewFragmentDirections.openPaywall())
        }
    }
}
