/*
 * Runs the settings screen. onAttach injects the view model factories, the Agora RTM login service
 * and the navigator before super. The lazily created view models therefore find their factories
 * set. onCreateView inflates the binding, attaches the screen view model and titles the toolbar.
 * It then copies the activity-shared scroll flags onto the toolbar's app bar layout params.
 * Navigation events go to the navigator with the current context, and each resume calls login and
 * notifies the screen view model.
 */
package de.bravivan.messenger.app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import agora.AgoraRtmLoginService
import com.caldevik.R
import com.google.android.material.appbar.AppBarLayout
import databinding.SettingsFragmentBinding
import de.bravivan.messenger.app.MessengerApp
import javax.inject.Inject
import main.BaseFragment
import main.MainActivityViewModel
import main.MainActivityViewModelFactory
import settingsscreen.AppComponent
import navigation2.UiEvent.NavigationEvent2 as NavigationEvent
import settingsscreen.Navigator
import settingsscreen.SettingsViewModel
import settingsscreen.SettingsViewModelFactory
import util.StatusBarUtils

class SettingsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory

    /**
     * Scoped to this fragment; the factory is read only on first access, which must come after
     * injection.
     */
    private val settingsViewModel: SettingsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory

    // Shared with the hosting activity
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels {
        mainActivityViewModelFactory
    }

    @Inject
    lateinit var agoraRtmLoginService: AgoraRtmLoginService

    @Inject
    lateinit var navigator: Navigator

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var binding: SettingsFragmentBinding? = null

    init {
        // Opts into options menu callbacks; the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        navigator.navigate(requireContext(), event)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        val title = settingsViewModel.getTitle()
        toolbar.setTitle(title)

        // Tied to the view lifecycle, so the observer is dropped with the view and re-added when
        // it is recreated.
        mainActivityViewModel.getToolbarScrollFlags().observe(viewLifecycleOwner) {
            updateToolbarLayoutParams(toolbar, it)
        }
    }

    private fun updateToolbarLayoutParams(toolbar: Toolbar, integer: Int) {
        // Assumes the toolbar's parent is an AppBarLayout; any other parent makes this cast throw.
        val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.setScrollFlags(integer)
        toolbar.setLayoutParams(layoutParams)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before later callbacks
        // read them.
        AppComponent.builder().appComponent((requireActivity().application as MessengerApp).appComponent).build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        StatusBarUtils.setStatusBarColor(this, R.color.colorPrimaryDark)
        binding = SettingsFragmentBinding.inflate(inflater).apply {
            setViewModel(settingsViewModel)
            setupToolbar(includeToolbar.appBarMainToolbar)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not keep it after the view is destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        agoraRtmLoginService.login()
        settingsViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsViewModel.getNavigationEvent().observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        mainActivityViewModel.onSettingsScreenCreated()
    }
}
