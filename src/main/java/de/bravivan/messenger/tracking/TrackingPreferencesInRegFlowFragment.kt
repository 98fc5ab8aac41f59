/*
 * Registration-flow screen that builds its own Dagger component to inject a tracking-preferences
 * navigator, then hands each navigation event to that navigator together with the sign-up data
 * received as a navigation argument.
 */
package de.bravivan.messenger.tracking

import android.content.Context
import base.BaseFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import core.coreComponentProvider
import di.DaggerTrackingActivityComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import regflow.TrackingPreferencesInRegFlowFragmentArgs

class TrackingPreferencesInRegFlowFragment : BaseFragment() {
    private val args: TrackingPreferencesInRegFlowFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: TrackingPreferencesNavigator

    override fun onAttach(context: Context) {
        DaggerTrackingActivityComponent
            .builder()
            .coreComponent(coreComponentProvider(requireActivity().application))
            .build()
            .inject(this)

        // Called after injection, so navigator is already set by the time the base fragment's
        // attach code runs.
        super.onAttach(context)
    }

    override fun navigate(event: NavigationEvent) {
        // The navigator call runs in a coroutine bound to this fragment's lifecycle, so it is
        // cancelled once that lifecycle is destroyed.
        lifecycleScope.launch {
            navigator.navigate(
                event = event,
                signUpData = args.signUpData,
                fragment = this@TrackingPreferencesInRegFlowFragment,
                navController = NavHostFragment.findNavController(this@TrackingPreferencesInRegFlowFragment),
            )
        }
    }
}
