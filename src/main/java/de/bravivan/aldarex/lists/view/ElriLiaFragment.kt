/*
 * Fragment that shows a tabbed pager under a top-level toolbar, plus a banner whose content and
 * visibility come from a view model shared across the activity. onAttach runs dependency injection
 * through the application's binder first, because both lazy view model delegates read injected
 * factories. onCreateView then wires the pager, banner, toolbar and app bar. The tabs and title
 * are loaded from view model calls inside coroutines. The selected tab index is kept in the view
 * model so it can be restored when the view is rebuilt.
 */
package de.bravivan.aldarex.lists.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.bravivan.contract.translation.domain.Translator
import app.appbar.bindState
import app.ui.tabs.TabLayoutBinding
import app.android.ext.setStatusBarAppearanceFragment
import elrilia.ElriLiaBinderProvider
import app.resources16.GalviLioViewModel
import app.resources16.GalviLioViewModelFactory
import galvilio.GalviLio
import ui.pager.PageChangeTracker
import statusbar.StatusBarStyle
import aldarex.ElriLiaViewModel
import aldarex.ElriLiaViewModelFactory
import aldarex.ElriLiaViewModelImpl
import tabs.TabPagerAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch

class ElriLiaFragment : Fragment() {

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var viewModelFactory: ElriLiaViewModelFactory

    @Inject
    lateinit var galviLioViewModelFactory: GalviLioViewModelFactory

    /**
     * Created lazily on first access; the initializer calls the injected factory, so injection in
     * onAttach must have happened before viewModel is first read.
     */
    private val viewModel: ElriLiaViewModel by viewModels<ElriLiaViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create()
            }
        }
    }
    /**
     * Scoped to the activity, so fragments that request it with the same owner get the same
     * instance.
     */
    private val fragmentViewModel by viewModels<GalviLioViewModel>(ownerProducer = { requireActivity() }) {
        galviLioViewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement ElriLiaBinderProvider; if the cast or getBinder
        // yields null, error throws IllegalStateException with a message naming the classes
        // involved.
        val applicationContext = requireContext().applicationContext
        (applicationContext.applicationContext as? ElriLiaBinderProvider)
            ?.getBinder()?.bind(this)
            ?: error(
                applicationContext
                    .applicationContext.javaClass.simpleName
                    .plus(" does not implement ")
                    .plus(ElriLiaBinderProvider::class.java.simpleName)
                    .plus(" required by ")
                    .plus(applicationContext.javaClass.simpleName)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarAppearanceFragment(StatusBarStyle.LISTS, true)
        val binding = TabLayoutBinding.inflate(inflater, container, false)

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        setupViewPager(viewPager, tabLayout)
        observePremiumBanner(binding)
        setUpPremiumBanner(binding)

        val toolbar = binding.headerBinding.appBarToolbarTopLevel
        setupToolbar(toolbar)

        val appBarLayout = binding.headerBinding.appBarLayoutTopLevel
        appBarLayout.bindState(viewModel)

        return binding.root
    }

    /**
     * The banner is composed only while the collected galviLio value is non-null; a null value
     * leaves the ComposeView empty.
     */
    private fun setUpPremiumBanner(binding: TabLayoutBinding) {
        binding.composeView.setContent {
            val galviLio by fragmentViewModel.galviLio.collectAsStateWithLifecycle()
            galviLio?.let { GalviLio(uiState = it, uiEventHandler = fragmentViewModel::onUiEvent) }
        }
    }

    /**
     * Observed with the view lifecycle so updates stop when the view is destroyed; GONE also
     * removes the container from layout.
     */
    private fun observePremiumBanner(binding: TabLayoutBinding) {
        fragmentViewModel.teaserVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.container.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs in the fragment's lifecycleScope rather than the view's, so the title is set once the
     * headline call returns.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        lifecycleScope.launch {
            toolbar.title = viewModel.headline()
        }
    }

    private fun setupViewPager(viewPager: ViewPager, tabLayout: TabLayout) {
        // The block runs while the view lifecycle is at least CREATED and is cancelled when that
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                tabLayout.visibility = if (viewModel.areTabsVisible()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                val tabs = viewModel.tabs()
                viewPager.adapter = TabPagerAdapter(childFragmentManager, translator, tabs)
                val tabSelectedListener = PageChangeTracker()
                // Every page change reported by the tracker writes the new position into the view
                // model.
                tabSelectedListener.pageState.observe(viewLifecycleOwner) {
                    viewModel.selectedTabIndex = it.position
                }

                viewPager.addOnPageChangeListener(tabSelectedListener)
                tabLayout.setupWithViewPager(viewPager)

                // Read before selecting, because page changes during setup can overwrite the
                // stored index. With 2 stored, setup may report page 0, select() then moves to tab
                // 2, and the write-back restores 2. An out-of-range index makes getTabAt return
                // null, so nothing is selected but the value is still written back.
                val selectedTabIndex = viewModel.selectedTabIndex
                tabLayout.getTabAt(selectedTabIndex)?.select()
                viewModel.selectedTabIndex = selectedTabIndex
            }
        }
    }
}
