/*
 * Shows a tabbed list screen: a ViewPager whose pages come from the view model's tab list, a
 * TabLayout that mirrors it, and a toolbar titled by the view model. Injection happens in
 * onAttach, because both view models are built from injected factories. onCreateView inflates the
 * binding, starts coroutines that fill the pager and the title, and binds the view models. Page
 * changes flow through a TabSelectionHolder into viewModel.selectTab.
 */
package de.bravivan.messenger.tabbed_lists

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import tracking.ScreenViewTracker
import trackingscreens.TrackingScreen
import com.google.android.material.tabs.TabLayout
import de.bravivan.contract.translation.domain.Translator
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import fragments.BaseFragment
import bindings.FragmentTabbedListsBinding
import elrilia.TabSelectionHolder
import elrilia.ElriLiaPagerAdapter
import elrilia.ElriLiaViewModel
import elrilia.ElriLiaViewModelFactory
import dependencies.MessengerDependencies
import appbar.AppBarScrollBinder
import layouts.LayoutIds

class ElriLiaFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ElriLiaViewModelFactory

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var translator: Translator

    /**
     * Because the owner is the activity, this instance and its selected tab outlive this
     * fragment's view.
     */
    private val viewModel: ElriLiaViewModel by viewModels(::requireActivity) { viewModelFactory }

    private val premiumBannerViewModel: PremiumBannerViewModel by viewModels(::requireActivity) { premiumBannerViewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! below relies on the assignment
     * just before it.
     */
    private var binding: FragmentTabbedListsBinding? = null

    /**
     * Injection must finish here, before the view model delegates read the factories in
     * onCreateView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ElriLiaComponent
            .builder()
            .messengerDependencies(MessengerDependencies.from(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ScreenViewTracker.trackScreenView(this, TrackingScreen.TABBED_LISTS, true)
        binding = DataBindingUtil.inflate<FragmentTabbedListsBinding>(inflater, LayoutIds.fragment_tabbed_lists, container, false).apply {
            // Binds layout observers to the view lifecycle, so they stop when the view is
            // destroyed rather than the fragment.
            lifecycleOwner = viewLifecycleOwner

            val viewpager = viewpagerElriLia
            val tabLayout = tablayoutElriLia

            setupViewPager(viewpager, tabLayout)
            bindViewModels()
            setupToolbar(includeToolbar.appBarToolbarTopLevel)
            AppBarScrollBinder.bind(includeToolbar.appBarLayoutTopLevel, viewModel)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the old view hierarchy while the fragment itself may live on, for example on the
        // back stack.
        binding = null
        super.onDestroyView()
    }

    private fun FragmentTabbedListsBinding.bindViewModels() {
        this.premiumBannerViewModel = this@ElriLiaFragment.premiumBannerViewModel
        this.viewModel = this@ElriLiaFragment.viewModel
    }

    private fun setupToolbar(toolbar: Toolbar) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs once the view lifecycle reaches CREATED, after onCreateView returns,
            // and is cancelled when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                toolbar.title = viewModel.getTitle()
            }
        }
    }

    private fun setupViewPager(
        pager: ViewPager,
        layout: TabLayout
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                pager.adapter = ElriLiaPagerAdapter(
                    childFragmentManager,
                    translator,
                    viewModel.getTabs()
                )

                // A new holder is created each time the block runs; it receives the pager's page
                // changes and re-emits them as events observed below.
                val tabSelectionHolder = TabSelectionHolder()

                tabSelectionHolder.selectedTabEvents.observe(viewLifecycleOwner) { tabEvent ->
                    viewModel.selectTab(tabEvent.position)
                }

                pager.addOnPageChangeListener(tabSelectionHolder)
                // This builds tabs from the adapter, so it must follow the adapter assignment and
                // precede getTabAt.
                layout.setupWithViewPager(pager)

                val tabToSelect = viewModel.getSelectedTab()

                // getTabAt returns null for an index outside the tab count, so select is then
                // skipped.
                layout.getTabAt(tabToSelect)?.select()
                // Reports the index even when select() changes nothing, such as index 0 on a fresh
                // pager that already shows tab 0.
                viewModel.selectTab(tabToSelect)
            }
        }
    }
}
