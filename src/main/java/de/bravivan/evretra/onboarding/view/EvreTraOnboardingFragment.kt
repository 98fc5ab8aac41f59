/*
 * Hosts the featured-profile onboarding as a Compose screen inside a fragment. onCreateView first
 * sets the status and navigation bar colours, then builds an onboarding navigator from this
 * fragment's navigation controller. It returns a ComposeView that renders OnboardingContent with
 * that navigator.
 */
package de.bravivan.evretra.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import colors.ColorTokens
import onboarding.OnboardingNavigatorFactory
import systembars.WindowInsetsHelper

class EvreTraOnboardingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        WindowInsetsHelper.setStatusBarColor(this, ColorTokens.systemBarColor, true)
        WindowInsetsHelper.setNavigationBarColor(this, ColorTokens.systemBarColor, true, true)
        val navigator = OnboardingNavigatorFactory().create(findNavController())

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed rather than the
            // fragment's, so it follows each recreated view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                OnboardingContent(navigator)
            }
        }
    }
}
