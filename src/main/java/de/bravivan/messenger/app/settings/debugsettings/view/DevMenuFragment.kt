/*
 * Hosts a nested navigation setup for the developer menu. Once the view exists, it finds the child
 * NavHostFragment, inflates the dev menu graph into that host's controller, and binds the bottom
 * navigation view to the same controller.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import databinding.FragmentDevMenuBinding
import de.bravivan.databinding.ktx.FragmentViewDataBindingDelegate
import res.LayoutIds
import res.NavigationIds
import res.ViewIds

class DevMenuFragment : Fragment(LayoutIds.fragmentDevMenu) {

    private object BindFunction : (View) -> FragmentDevMenuBinding {
        override fun invoke(view: View): FragmentDevMenuBinding = FragmentDevMenuBinding.bind(view)
    }

    private val binding by FragmentViewDataBindingDelegate(this, BindFunction)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lookup uses childFragmentManager because the host sits inside this fragment's
        // layout. The cast throws if no NavHostFragment is found under this id.
        val navHostFragment = childFragmentManager.findFragmentById(ViewIds.devNavHostFragment) as NavHostFragment
        val navController = navHostFragment.navController.apply {
            // The graph is assigned before setupWithNavController, because the bottom bar
            // navigates through this controller once it is linked.
            graph = navInflater.inflate(NavigationIds.devMenuGraph)
        }
        NavigationUI.setupWithNavController(binding.devBottomNavView, navController)
    }
}
