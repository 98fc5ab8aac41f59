/*
 * Shows the paywall screen. Dependencies are injected on attach. The view then binds a view model
 * and fills a bullet-point list and a product container from observed product data. Navigation
 * events from the view model go to a navigator together with the activity and the child fragment
 * manager.
 */
package de.bravivan.messenger.payment.inapppurchase.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dm.BulletPointItemTypeFactory
import dm.BulletPointListAdapter
import dm.PaywallNavigator
import dm.PaywallViewModel
import dm.PaywallViewModelFactory
import javax.inject.Inject
import km.ProductViewInflater
import tg.PaywallBinding
import tl.PaywallComponent
import ug.AppComponentProvider

class PaywallFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: PaywallViewModelFactory

    @Inject
    lateinit var bulletPointItemTypeFactory: BulletPointItemTypeFactory

    @Inject
    lateinit var paywallNavigator: PaywallNavigator

    @Inject
    lateinit var productViewInflater: ProductViewInflater

    /**
     * The delegate builds the view model on first access, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: PaywallViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application
        val paywallComponent = PaywallComponent.builder()
            .appComponent(AppComponentProvider.get(application))
            .build()
        // Injection happens here, before onCreateView first touches viewModel. Reading the
        // lateinit factory earlier would throw.
        paywallComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PaywallBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying bindings to the view lifecycle stops updates once the view is destroyed, even
        // while the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        val bulletPointsAdapter = BulletPointListAdapter(bulletPointItemTypeFactory)
        binding.bulletPoints.adapter = bulletPointsAdapter
        binding.bulletPoints.layoutManager = LinearLayoutManager(
            requireContext()
        )

        val productContainer = binding.productContainer

        viewModel.productData.observe(viewLifecycleOwner) { productData ->
            productData?.let {
                bulletPointsAdapter.submitBulletPoints(it.bulletPoints)
                productViewInflater.inflate(it, layoutInflater, productContainer)
            }
            // This runs for every emission, including null. When data is present, it runs only
            // after the bullet points and product views have been applied.
            viewModel.onProductDataBound()
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            paywallNavigator.navigate(it, requireActivity(), childFragmentManager)
        }

        // Loading starts on every view creation, after both observers are registered.
        viewModel.loadProducts()

        return binding.root
    }
}
